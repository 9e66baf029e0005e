package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeVpcSecurityGroupMembershipDocument(reader: XmlTagReader): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children may come in either order, as in the cluster tests where VpcSecurityGroupId
        // comes before Status, because each is matched by name.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "VpcSecurityGroupId" -> builder.vpcSecurityGroupId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
