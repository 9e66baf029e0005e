package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Tag
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder = Tag.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated Key or Value tag overwrites the earlier one, so only the last occurrence is
        // kept.
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
