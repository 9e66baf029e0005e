/*
 * Collects every Certificate child of a list element in document order, handing each one to
 * deserializeCertificateDocument. Other tags are skipped, and an element with no children yields
 * an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Certificate
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeCertificateListShape(reader: XmlTagReader): List<Certificate> {
    val items = mutableListOf<Certificate>()
    while(true) {
        when (val it = reader.nextTag()) {
            null -> break
            else -> {
                when (it.tagName) {
                    "Certificate" -> {
                        val x = deserializeCertificateDocument(it)
                        items.add(x)
                    }
                    else -> {}
                }
                // The child is dropped even after the nested read, so this loop resumes at the
                // next sibling.
                it.drop()
            }
        }
    }
    return items
}
