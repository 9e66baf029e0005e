/*
 * Reads a VpcSecurityGroupMembership from its XML element in the RDS doc namespace. It matches the
 * Status and VpcSecurityGroupId children to string properties on a builder and skips any other
 * child. The built object is returned after the field loop sees null.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeVpcSecurityGroupMembershipDocument(deserializer: Deserializer): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val VPCSECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("VpcSecurityGroupMembership"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop breaks only on null, so every child of the element is either read into the
            // builder or skipped before deserializeStruct returns.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.apply {status = deserializeString()}
                VPCSECURITYGROUPID_DESCRIPTOR.index -> builder.apply {vpcSecurityGroupId = deserializeString()}
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A missing Status or VpcSecurityGroupId child leaves status or vpcSecurityGroupId null in the
    // returned object.
    return builder.build()
}
