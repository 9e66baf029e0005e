/*
 * Turns a RestoreDbClusterFromSnapshotRequest into a form-URL-encoded body for the
 * RestoreDBClusterFromSnapshot action. It declares a descriptor for each request parameter and
 * groups them in an object descriptor that also carries the Action and Version literals. It then
 * writes each non-null property of the request in a fixed order and returns the bytes. The nested
 * scaling configuration and each tag are written by
 * serializeServerlessV2ScalingConfigurationDocument and serializeTagDocument.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest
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

internal fun serializeRestoreDBClusterFromSnapshotOperationBody(context: ExecutionContext, input: RestoreDbClusterFromSnapshotRequest): ByteArray {
        // A new serializer is made on every call, so separate calls share no buffered output.
        val serializer = FormUrlSerializer()

        // For list fields, the FormUrlCollectionName gives the name used for each member entry
        // under the list's key, here AvailabilityZone under AvailabilityZones.
        val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
        val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
        val DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
        val DBSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupName"))
        val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
        // This list has no collection name, so its entries use the serializer's default member
        // naming rather than a custom one.
        val ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EnableCloudwatchLogsExports"))
        val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
        val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
        val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
        val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NetworkType"))
        val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
        val SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServerlessV2ScalingConfiguration"))
        val SNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotIdentifier"))
        val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StorageType"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
        val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))

        // The object descriptor is built from the field descriptors above, and the same instances
        // are passed to field and listField below, so the two must stay in step.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("RestoreDBClusterFromSnapshotMessage"))
            // QueryLiteral traits add fixed Action and Version pairs to every body, whatever the
            // input holds.
            trait(QueryLiteral("Action", "RestoreDBClusterFromSnapshot"))
            trait(QueryLiteral("Version", "2014-10-31"))
            field(AVAILABILITYZONES_DESCRIPTOR)
            field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
            field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
            field(DBSUBNETGROUPNAME_DESCRIPTOR)
            field(DELETIONPROTECTION_DESCRIPTOR)
            field(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
            field(ENGINE_DESCRIPTOR)
            field(ENGINEVERSION_DESCRIPTOR)
            field(KMSKEYID_DESCRIPTOR)
            field(NETWORKTYPE_DESCRIPTOR)
            field(PORT_DESCRIPTOR)
            field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR)
            field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
            field(STORAGETYPE_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(VPCSECURITYGROUPIDS_DESCRIPTOR)
        }

        // Each property is written only when it is non-null, so an unset value sends no key at
        // all. A non-null but empty list still reaches listField.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.availabilityZones?.let {
                listField(AVAILABILITYZONES_DESCRIPTOR) {
                    // Entries are written in the list's own order, which the encoding relies on
                    // for member numbering.
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
            input.dbClusterParameterGroupName?.let { field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it) }
            input.dbSubnetGroupName?.let { field(DBSUBNETGROUPNAME_DESCRIPTOR, it) }
            // Only null is skipped, so deletionProtection set to false is still sent as an
            // explicit value.
            input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it) }
            input.enableCloudwatchLogsExports?.let {
                listField(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
            input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
            input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
            input.networkType?.let { field(NETWORKTYPE_DESCRIPTOR, it) }
            // The port is written as an integer field, so for example 27017 is sent as its decimal
            // text.
            input.port?.let { field(PORT_DESCRIPTOR, it) }
            // The struct is handed to serializeServerlessV2ScalingConfigurationDocument, which
            // writes its nested fields under the ServerlessV2ScalingConfiguration key.
            input.serverlessV2ScalingConfiguration?.let { field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR, it, ::serializeServerlessV2ScalingConfigurationDocument) }
            input.snapshotIdentifier?.let { field(SNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
            input.storageType?.let { field(STORAGETYPE_DESCRIPTOR, it) }
            input.tags?.let {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in it) {
                        // Each tag is wrapped with asSdkSerializable so that the list writer can
                        // call serializeTagDocument for that element.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                    }
                }
            }
            input.vpcSecurityGroupIds?.let {
                listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
        }.endStruct()
        // toByteArray runs after endStruct, so the returned bytes hold the finished struct,
        // literals included.
        return serializer.toByteArray()
    }
