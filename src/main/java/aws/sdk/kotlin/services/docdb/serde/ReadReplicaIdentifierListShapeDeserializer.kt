package aws.sdk.kotlin.services.docdb.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Unlike the member-based lists, entries here are ReadReplicaIdentifier elements; other children
 * are skipped and order is kept.
 */
internal fun deserializeReadReplicaIdentifierListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "ReadReplicaIdentifier" -> {
                result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" })
            }
        }
        curr.drop()
    }
    return result
}
