/*
 * Builds the form-url-encoded request body for the docdb ModifyDBCluster action from a
 * ModifyDbClusterRequest. One function declares a field descriptor for each request member and
 * gathers them, with fixed Action and Version literals, into an object descriptor. It then walks
 * the request, writes each member that is set, and returns the encoded bytes. The descriptors are
 * rebuilt on every call and hold no shared state.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ModifyDbClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeModifyDBClusterOperationBody(context: ExecutionContext, input: ModifyDbClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a serial kind with the key name used on the wire. The kind must match
    // the value type passed to field() below; for example, Boolean for applyImmediately makes it
    // serialize as true or false.
    val ALLOWMAJORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AllowMajorVersionUpgrade"))
    val APPLYIMMEDIATELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ApplyImmediately"))
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("BackupRetentionPeriod"))
    val CLOUDWATCHLOGSEXPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("CloudwatchLogsExportConfiguration"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val MANAGEMASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ManageMasterUserPassword"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserPassword"))
    val MASTERUSERSECRETKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserSecretKmsKeyId"))
    val NEWDBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewDBClusterIdentifier"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
    val ROTATEMASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("RotateMasterUserPassword"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StorageType"))
    // This list descriptor carries both the outer key and the per-element name, so elements come
    // out as VpcSecurityGroupIds.VpcSecurityGroupId.1, then .2, and so on.
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
    // Only descriptors registered here belong to the object. A new request member needs its
    // descriptor added both here and in the write block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyDBClusterMessage"))
        // These literals are written as fixed key-value pairs whatever the input holds, so even a
        // request with every member null still names the action and API version.
        trait(QueryLiteral("Action","ModifyDBCluster"))
        trait(QueryLiteral("Version","2014-10-31"))
        field(ALLOWMAJORVERSIONUPGRADE_DESCRIPTOR)
        field(APPLYIMMEDIATELY_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(CLOUDWATCHLOGSEXPORTCONFIGURATION_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(MANAGEMASTERUSERPASSWORD_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
        field(MASTERUSERSECRETKMSKEYID_DESCRIPTOR)
        field(NEWDBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(ROTATEMASTERUSERPASSWORD_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }
    // Members are written in descriptor order. Each ?.let skips a null member entirely, so an
    // unset optional is left out rather than sent with an empty value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowMajorVersionUpgrade?.let { field(ALLOWMAJORVERSIONUPGRADE_DESCRIPTOR, it) }
        input.applyImmediately?.let { field(APPLYIMMEDIATELY_DESCRIPTOR, it) }
        input.backupRetentionPeriod?.let { field(BACKUPRETENTIONPERIOD_DESCRIPTOR, it) }
        // The nested configuration is handed to its own document serializer, which writes its
        // members under the CloudwatchLogsExportConfiguration key prefix.
        input.cloudwatchLogsExportConfiguration?.let { field(CLOUDWATCHLOGSEXPORTCONFIGURATION_DESCRIPTOR, it, ::serializeCloudwatchLogsExportConfigurationDocument) }
        input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.dbClusterParameterGroupName?.let { field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.manageMasterUserPassword?.let { field(MANAGEMASTERUSERPASSWORD_DESCRIPTOR, it) }
        input.masterUserPassword?.let { field(MASTERUSERPASSWORD_DESCRIPTOR, it) }
        input.masterUserSecretKmsKeyId?.let { field(MASTERUSERSECRETKMSKEYID_DESCRIPTOR, it) }
        input.newDbClusterIdentifier?.let { field(NEWDBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.preferredBackupWindow?.let { field(PREFERREDBACKUPWINDOW_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?.let { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        input.rotateMasterUserPassword?.let { field(ROTATEMASTERUSERPASSWORD_DESCRIPTOR, it) }
        input.storageType?.let { field(STORAGETYPE_DESCRIPTOR, it) }
        input.vpcSecurityGroupIds?.let {
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                // Elements are written in list order, so element n of vpcSecurityGroupIds gets
                // index n plus one in its key.
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct returns, so the struct has been closed before
    // encoding ends.
    return serializer.toByteArray()
}
