/*
 * Collects each "DBClusterMember" child tag into a DbClusterMember list in document order.
 * Children with other names are dropped unread, and no children gives an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterMember
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDBClusterMemberListShape(reader: XmlTagReader): List<DbClusterMember> {
    val result = mutableListOf<DbClusterMember>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "DBClusterMember" -> {
                result.add(deserializeDbClusterMemberDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
