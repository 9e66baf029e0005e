/*
 * Builds a DbClusterParameterGroup from the child tags of the reader's current element. The text
 * of four known tags is copied into string fields on the builder, and any other tag is skipped.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeDbClusterParameterGroupDocument(reader: XmlTagReader): DbClusterParameterGroup {
    val builder = DbClusterParameterGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A tag missing from the payload leaves its field unset. If a tag appears twice, the later
        // value wins, because each match overwrites the field.
        when (curr.tagName) {
            "DBClusterParameterGroupName" -> builder.dbClusterParameterGroupName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBParameterGroupFamily" -> builder.dbParameterGroupFamily = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBClusterParameterGroupArn" -> builder.dbClusterParameterGroupArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        // Each tag is dropped after it is handled, including ignored ones, so nested content is
        // never read as a sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
