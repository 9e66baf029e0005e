package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only VpcSecurityGroupMembership children become entries, in document order; other children are
 * skipped and none yields an empty list.
 */
internal fun deserializeVpcSecurityGroupMembershipListShape(reader: XmlTagReader): List<VpcSecurityGroupMembership> {
    val result = mutableListOf<VpcSecurityGroupMembership>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "VpcSecurityGroupMembership" -> {
                result.add(deserializeVpcSecurityGroupMembershipDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
