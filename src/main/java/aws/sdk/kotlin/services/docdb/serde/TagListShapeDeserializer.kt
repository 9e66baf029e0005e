package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only Tag children become entries, in document order; anything else is skipped.
 */
internal fun deserializeTagListShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "Tag" -> {
                result.add(deserializeTagDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
