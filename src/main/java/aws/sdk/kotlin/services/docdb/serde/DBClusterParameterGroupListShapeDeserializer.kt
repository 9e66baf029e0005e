/*
 * Builds a DbClusterParameterGroup list from the reader's child tags, decoding each
 * "DBClusterParameterGroup" child and skipping the rest.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDBClusterParameterGroupListShape(reader: XmlTagReader): List<DbClusterParameterGroup> {
    val result = mutableListOf<DbClusterParameterGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "DBClusterParameterGroup" -> {
                result.add(deserializeDbClusterParameterGroupDocument(curr))
            }
        }
        // Every child is dropped, matched or not, so the next nextTag call moves to the following
        // sibling.
        curr.drop()
    }
    return result
}
