/*
 * Turns a CreateDbClusterRequest into the byte body of a form-url-encoded query request for the
 * CreateDBCluster action. The function builds an object descriptor that registers the field
 * descriptors declared at the bottom of the file. It then walks the request's properties in a
 * fixed order and writes each non-null one through FormUrlSerializer under its descriptor's serial
 * name. Scalars go out as single key/value pairs and lists as numbered entries, while the scaling
 * configuration and each tag are handed to serializeServerlessV2ScalingConfigurationDocument and
 * serializeTagDocument. A new field must be declared as a top-level descriptor, registered in
 * OBJ_DESCRIPTOR and written in the struct block to appear in the output.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterRequest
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

/**
 * Each call creates its own serializer and object descriptor, so the only values shared between
 * calls are the top-level field descriptors.
 */
internal fun serializeCreateDBClusterOperationBody(context: ExecutionContext, input: CreateDbClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The QueryLiteral traits make the serializer emit fixed Action and Version pairs alongside
    // the request's own fields, so the body names the operation even when every request property
    // is null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateDBClusterMessage"))
        trait(QueryLiteral("Action", "CreateDBCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(DBSUBNETGROUPNAME_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MANAGEMASTERUSERPASSWORD_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
        field(MASTERUSERSECRETKMSKEYID_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PRESIGNEDURL_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }
    // Fields are written in the order of this block, not the order they were registered above, so
    // moving a block changes the order of pairs in the encoded body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes nothing at all; a non-null but empty list still opens the list field,
        // and the loop then adds no entries.
        if (input.availabilityZones != null) {
            listField(AVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in input.availabilityZones) {
                    serializeString(el0)
                }
            }
        }
        // let skips null scalars, so an unset property sends no key at all rather than an empty
        // value.
        input.backupRetentionPeriod?.let {
            field(BACKUPRETENTIONPERIOD_DESCRIPTOR, it)
        }
        input.dbClusterIdentifier?.let {
            field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it)
        }
        input.dbClusterParameterGroupName?.let {
            field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it)
        }
        input.dbSubnetGroupName?.let {
            field(DBSUBNETGROUPNAME_DESCRIPTOR, it)
        }
        input.deletionProtection?.let {
            field(DELETIONPROTECTION_DESCRIPTOR, it)
        }
        if (input.enableCloudwatchLogsExports != null) {
            listField(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR) {
                for (el0 in input.enableCloudwatchLogsExports) {
                    serializeString(el0)
                }
            }
        }
        input.engine?.let {
            field(ENGINE_DESCRIPTOR, it)
        }
        input.engineVersion?.let {
            field(ENGINEVERSION_DESCRIPTOR, it)
        }
        input.globalClusterIdentifier?.let {
            field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR, it)
        }
        input.kmsKeyId?.let {
            field(KMSKEYID_DESCRIPTOR, it)
        }
        input.manageMasterUserPassword?.let {
            field(MANAGEMASTERUSERPASSWORD_DESCRIPTOR, it)
        }
        input.masterUserPassword?.let {
            field(MASTERUSERPASSWORD_DESCRIPTOR, it)
        }
        input.masterUserSecretKmsKeyId?.let {
            field(MASTERUSERSECRETKMSKEYID_DESCRIPTOR, it)
        }
        input.masterUsername?.let {
            field(MASTERUSERNAME_DESCRIPTOR, it)
        }
        input.networkType?.let {
            field(NETWORKTYPE_DESCRIPTOR, it)
        }
        // Port is an Integer-kind field, so a value such as 8000 is written as its decimal text,
        // giving Port=8000.
        input.port?.let {
            field(PORT_DESCRIPTOR, it)
        }
        input.preSignedUrl?.let {
            field(PRESIGNEDURL_DESCRIPTOR, it)
        }
        input.preferredBackupWindow?.let {
            field(PREFERREDBACKUPWINDOW_DESCRIPTOR, it)
        }
        input.preferredMaintenanceWindow?.let {
            field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it)
        }
        input.serverlessV2ScalingConfiguration?.let {
            // The lambda lets the nested document write its own members under the
            // ServerlessV2ScalingConfiguration prefix, because a Struct-kind field has no
            // primitive value the serializer could write directly.
            field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR, it) { serializer, value ->
                serializeServerlessV2ScalingConfigurationDocument(serializer, value)
            }
        }
        input.storageEncrypted?.let {
            field(STORAGEENCRYPTED_DESCRIPTOR, it)
        }
        input.storageType?.let {
            field(STORAGETYPE_DESCRIPTOR, it)
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagDocument so that its own fields nest under the
                    // indexed Tags.Tag.N prefix instead of being written as a bare string.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // Security group IDs follow the same pattern as availability zones, with each entry named
        // by the VpcSecurityGroupId collection name.
        if (input.vpcSecurityGroupIds != null) {
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.vpcSecurityGroupIds) {
                    serializeString(el0)
                }
            }
        }
    }

    // The bytes are taken only after the struct block has closed, so every field written above is
    // included in the result.
    return serializer.toByteArray()
}

/**
 * With the collection name AvailabilityZone, a list ["a","b"] is written as
 * AvailabilityZones.AvailabilityZone.1=a and AvailabilityZones.AvailabilityZone.2=b.
 */
private val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
private val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("BackupRetentionPeriod"))
private val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
private val DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
private val DBSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupName"))
private val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
/**
 * Unlike the other three list descriptors, this one has no FormUrlCollectionName, so its entries
 * use the serializer's default element name instead of a custom one.
 */
private val ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EnableCloudwatchLogsExports"))
private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
private val GLOBALCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalClusterIdentifier"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
private val MANAGEMASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ManageMasterUserPassword"))
private val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserPassword"))
private val MASTERUSERSECRETKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserSecretKmsKeyId"))
private val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUsername"))
private val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NetworkType"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
private val PRESIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreSignedUrl"))
private val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredBackupWindow"))
private val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
/**
 * The Struct kind tells the serializer to expect a nested serializer callback for this field
 * instead of a primitive value.
 */
private val SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServerlessV2ScalingConfiguration"))
private val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("StorageEncrypted"))
private val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StorageType"))
/**
 * The Tag collection name supplies the middle segment of each tag key, as in Tags.Tag.1, which is
 * followed by that tag's own member names.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
private val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
