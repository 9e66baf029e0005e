/*
 * Decodes one role element into a DbClusterRole by copying the RoleArn and Status child texts into
 * a builder. Unknown tags are ignored, and a tag that never appears leaves its field unset.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterRole
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDbClusterRoleDocument(reader: XmlTagReader): DbClusterRole {
    val builder = DbClusterRole.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "RoleArn" -> builder.roleArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    // Runs only after every child has been consumed, right before build; unreadable child text has
    // already failed with the lambda's message.
    builder.correctErrors()
    return builder.build()
}
