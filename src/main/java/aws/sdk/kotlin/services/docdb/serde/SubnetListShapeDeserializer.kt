package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Subnet
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only Subnet children become entries, in document order; no children gives an empty list.
 */
internal fun deserializeSubnetListShape(reader: XmlTagReader): List<Subnet> {
    val result = mutableListOf<Subnet>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "Subnet" -> {
                result.add(deserializeSubnetDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
