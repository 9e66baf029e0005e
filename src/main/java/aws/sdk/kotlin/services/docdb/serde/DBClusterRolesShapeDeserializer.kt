/*
 * Turns each "DBClusterRole" child tag into a DbClusterRole via deserializeDbClusterRoleDocument,
 * shown below. Unmatched tags are skipped, and the list keeps document order.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterRole
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDBClusterRolesShape(reader: XmlTagReader): List<DbClusterRole> {
    val result = mutableListOf<DbClusterRole>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "DBClusterRole" -> {
                result.add(deserializeDbClusterRoleDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
