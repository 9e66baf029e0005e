/*
 * Collects GlobalCluster values from the children of one XML element, reading each matching child
 * through deserializeGlobalClusterDocument in document order and skipping any other child. An
 * element with no matching children yields an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalCluster
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeGlobalClusterListShape(reader: XmlTagReader): List<GlobalCluster> {
    val result = mutableListOf<GlobalCluster>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "GlobalClusterMember") {
            val el = deserializeGlobalClusterDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
