package aws.sdk.kotlin.services.docdb.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Collects each member text in document order; other children are skipped, and no members yields
 * an empty list.
 */
internal fun deserializeLogTypeListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "member" -> {
                result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" })
            }
        }
        curr.drop()
    }
    return result
}
