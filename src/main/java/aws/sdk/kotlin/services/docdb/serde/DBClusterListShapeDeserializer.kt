/*
 * Reads a run of child tags into a DbCluster list, decoding each "DBCluster" child and skipping
 * any other tag; no children yields an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbCluster
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDBClusterListShape(reader: XmlTagReader): List<DbCluster> {
    val result = mutableListOf<DbCluster>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "DBCluster" -> {
                result.add(deserializeDbClusterDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
