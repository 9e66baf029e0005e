/*
 * Builds the form-URL-encoded request body for restoring a document database cluster to a point in
 * time. One function declares a field descriptor for each request member and registers them on an
 * object descriptor that also carries fixed Action and Version pairs. It then writes each non-null
 * input member into a FormUrlSerializer and returns the encoded bytes. Tags and the serverless
 * scaling settings are nested structures, so their contents are written by separate document
 * serializers passed in as function references.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns only the body bytes. The order of the descriptor and field calls below decides the order
 * of keys in the output.
 */
internal fun serializeRestoreDBClusterToPointInTimeOperationBody(context: ExecutionContext, input: RestoreDbClusterToPointInTimeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val dbClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val dbSubnetGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupName"))
    val deletionProtectionDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
    val enableCloudwatchLogsExportsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EnableCloudwatchLogsExports"))
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val networkTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NetworkType"))
    val portDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val restoreToTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("RestoreToTime"))
    val restoreTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RestoreType"))
    val serverlessV2ScalingConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServerlessV2ScalingConfiguration"))
    val sourceDbClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceDBClusterIdentifier"))
    val storageTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StorageType"))
    // The collection name gives each list element the member name Tag instead of the serializer's
    // default. VpcSecurityGroupIds below does the same with VpcSecurityGroupId, while
    // EnableCloudwatchLogsExports keeps the default.
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val useLatestRestorableTimeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("UseLatestRestorableTime"))
    val vpcSecurityGroupIdsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
    // The QueryLiteral traits add the Action and Version pairs through the object descriptor, not
    // through input fields. So even a request with every member null still names the operation and
    // its API version.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RestoreDBClusterToPointInTimeMessage"))
        trait(QueryLiteral("Action", "RestoreDBClusterToPointInTime"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(dbClusterIdentifierDescriptor)
        field(dbSubnetGroupNameDescriptor)
        field(deletionProtectionDescriptor)
        field(enableCloudwatchLogsExportsDescriptor)
        field(kmsKeyIdDescriptor)
        field(networkTypeDescriptor)
        field(portDescriptor)
        field(restoreToTimeDescriptor)
        field(restoreTypeDescriptor)
        field(serverlessV2ScalingConfigurationDescriptor)
        field(sourceDbClusterIdentifierDescriptor)
        field(storageTypeDescriptor)
        field(tagsDescriptor)
        field(useLatestRestorableTimeDescriptor)
        field(vpcSecurityGroupIdsDescriptor)
    }
    
    // Each member is guarded by a safe call with let, so a null member writes no key at all rather
    // than an empty value.
    serializer.serializeStruct(objDescriptor) {
        input.dbClusterIdentifier?.let { field(dbClusterIdentifierDescriptor, it) }
        input.dbSubnetGroupName?.let { field(dbSubnetGroupNameDescriptor, it) }
        input.deletionProtection?.let { field(deletionProtectionDescriptor, it) }
        // The strings are written one by one in list order, and each becomes a numbered entry
        // under the list's name.
        input.enableCloudwatchLogsExports?.let { listField(enableCloudwatchLogsExportsDescriptor) {
                for (item0 in it) {
                    serializeString(item0)
                }
            } }
        input.kmsKeyId?.let { field(kmsKeyIdDescriptor, it) }
        input.networkType?.let { field(networkTypeDescriptor, it) }
        input.port?.let { field(portDescriptor, it) }
        // The timestamp is written as ISO 8601 text instead of epoch seconds. For example, an
        // instant at noon UTC becomes a date-time string ending in Z.
        input.restoreToTime?.let { field(restoreToTimeDescriptor, it, TimestampFormat.ISO_8601) }
        input.restoreType?.let { field(restoreTypeDescriptor, it) }
        // serializeServerlessV2ScalingConfigurationDocument writes the nested members, and they
        // are prefixed by this field's name.
        input.serverlessV2ScalingConfiguration?.let { field(serverlessV2ScalingConfigurationDescriptor, it, ::serializeServerlessV2ScalingConfigurationDocument) }
        input.sourceDbClusterIdentifier?.let { field(sourceDbClusterIdentifierDescriptor, it) }
        input.storageType?.let { field(storageTypeDescriptor, it) }
        input.tags?.let { listField(tagsDescriptor) {
                for (item0 in it) {
                    // Each tag is wrapped with asSdkSerializable, so serializeTagDocument writes
                    // that one tag's members as a single list element.
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeTagDocument))
                }
            } }
        input.useLatestRestorableTime?.let { field(useLatestRestorableTimeDescriptor, it) }
        input.vpcSecurityGroupIds?.let { listField(vpcSecurityGroupIdsDescriptor) {
                for (item0 in it) {
                    serializeString(item0)
                }
            } }
    }
    // The bytes are taken only after the serializeStruct block has finished writing every present
    // member.
    return serializer.toByteArray()
}
