/*
 * Builds the list for a GlobalCluster's GlobalClusterMembers element. Each GlobalClusterMember
 * child becomes one entry through deserializeGlobalClusterMemberDocument, in document order. Other
 * children are dropped, and an element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterMember
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeGlobalClusterMemberListShape(reader: XmlTagReader): List<GlobalClusterMember> {
    val result = mutableListOf<GlobalClusterMember>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "GlobalClusterMember") {
            val el = deserializeGlobalClusterMemberDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
