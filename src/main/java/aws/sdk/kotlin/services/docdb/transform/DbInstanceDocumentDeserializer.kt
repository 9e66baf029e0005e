/*
 * Reads one DbInstance XML element from the given deserializer and turns it into a DbInstance
 * model. It declares a field descriptor for each known child element and registers all of them in
 * an object descriptor that carries the element name and XML namespace. It then walks the struct
 * field by field, dispatching on each descriptor's index and storing the value in a shared
 * builder. Nested structures and list members are handed to sibling deserialize*Document
 * functions, which read from the same deserializer. The result is whatever the builder holds once
 * the fields run out.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DbInstance
import aws.sdk.kotlin.services.docdb.model.DbInstanceStatusInfo
import aws.sdk.kotlin.services.docdb.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned where the DbInstance struct can be opened by
 * deserializeStruct. Each call returns a newly built DbInstance.
 */
fun deserializeDbInstanceDocument(deserializer: Deserializer): DbInstance {
    // Only fields that actually appear in the XML are assigned here. If an element repeats, the
    // later value overwrites the earlier one.
    val builder = DbInstance.Builder()
    // Descriptors are created fresh on every call. The SerialKind records the value type, and
    // XmlSerialName is the child element name to match.
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoMinorVersionUpgrade"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("BackupRetentionPeriod"))
    val CACERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CACertificateIdentifier"))
    val COPYTAGSTOSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("CopyTagsToSnapshot"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterIdentifier"))
    val DBINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceArn"))
    val DBINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceClass"))
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    val DBINSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceStatus"))
    // Struct-kind fields such as this one are read by a dedicated nested deserializer function,
    // not by a primitive read.
    val DBSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSubnetGroup"))
    val DBIRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DbiResourceId"))
    // Unlike StatusInfos and VpcSecurityGroups below, this list descriptor gives no
    // XmlCollectionName for its member elements.
    val ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EnabledCloudwatchLogsExports"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Endpoint"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // The Timestamp kind only describes the field. The value itself is read as text and parsed as
    // ISO 8601 in the loop below.
    val INSTANCECREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("InstanceCreateTime"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val LATESTRESTORABLETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LatestRestorableTime"))
    val PENDINGMODIFIEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingModifiedValues"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredMaintenanceWindow"))
    val PROMOTIONTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PromotionTier"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("PubliclyAccessible"))
    // XmlCollectionName names the element that wraps each list member, here DBInstanceStatusInfo.
    val STATUSINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("StatusInfos"), XmlCollectionName("DBInstanceStatusInfo"))
    val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("StorageEncrypted"))
    val VPCSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VpcSecurityGroups"), XmlCollectionName("VpcSecurityGroupMembership"))
    // Every descriptor matched by index in the loop must be registered here through field(),
    // alongside the DbInstance element name and namespace traits.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DbInstance"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(CACERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(COPYTAGSTOSNAPSHOT_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBINSTANCEARN_DESCRIPTOR)
        field(DBINSTANCECLASS_DESCRIPTOR)
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBINSTANCESTATUS_DESCRIPTOR)
        field(DBSUBNETGROUP_DESCRIPTOR)
        field(DBIRESOURCEID_DESCRIPTOR)
        field(ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(INSTANCECREATETIME_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LATESTRESTORABLETIME_DESCRIPTOR)
        field(PENDINGMODIFIEDVALUES_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PROMOTIONTIER_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(STATUSINFOS_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
        field(VPCSECURITYGROUPS_DESCRIPTOR)
    }

    // The lambda runs with the struct reader as receiver, so unqualified calls like
    // deserializeString read from the current DbInstance element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one field. A null index means the struct has no more fields, and
            // an index that matches no descriptor falls through to skipValue.
            when (findNextFieldIndex()) {
                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                BACKUPRETENTIONPERIOD_DESCRIPTOR.index -> builder.backupRetentionPeriod = deserializeInt()
                CACERTIFICATEIDENTIFIER_DESCRIPTOR.index -> builder.caCertificateIdentifier = deserializeString()
                COPYTAGSTOSNAPSHOT_DESCRIPTOR.index -> builder.copyTagsToSnapshot = deserializeBoolean()
                DBCLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterIdentifier = deserializeString()
                DBINSTANCEARN_DESCRIPTOR.index -> builder.dbInstanceArn = deserializeString()
                DBINSTANCECLASS_DESCRIPTOR.index -> builder.dbInstanceClass = deserializeString()
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DBINSTANCESTATUS_DESCRIPTOR.index -> builder.dbInstanceStatus = deserializeString()
                // The outer deserializer is passed down, so the nested function reads the
                // DBSubnetGroup child element from the same stream before this loop continues.
                DBSUBNETGROUP_DESCRIPTOR.index -> builder.dbSubnetGroup = deserializeDbSubnetGroupDocument(deserializer)
                DBIRESOURCEID_DESCRIPTOR.index -> builder.dbiResourceId = deserializeString()
                // The list is rebuilt from scratch on each occurrence. A member with no value is
                // consumed with deserializeNull and then dropped by continue, so three members
                // with one empty yield a list of two strings.
                ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR.index -> builder.enabledCloudwatchLogsExports = deserializer.deserializeList(ENABLEDCLOUDWATCHLOGSEXPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Endpoint is read by its own nested document function in the same way as
                // DBSubnetGroup.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeEndpointDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The element text is parsed into an Instant as ISO 8601. No other timestamp
                // format is tried.
                INSTANCECREATETIME_DESCRIPTOR.index -> builder.instanceCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // Uses the same ISO 8601 string parsing as InstanceCreateTime.
                LATESTRESTORABLETIME_DESCRIPTOR.index -> builder.latestRestorableTime = deserializeString().let { Instant.fromIso8601(it) }
                // PendingModifiedValues is a nested struct, read from the same deserializer by its
                // own function.
                PENDINGMODIFIEDVALUES_DESCRIPTOR.index -> builder.pendingModifiedValues = deserializePendingModifiedValuesDocument(deserializer)
                PREFERREDBACKUPWINDOW_DESCRIPTOR.index -> builder.preferredBackupWindow = deserializeString()
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PROMOTIONTIER_DESCRIPTOR.index -> builder.promotionTier = deserializeInt()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                // Each non-empty member element is read as a whole DbInstanceStatusInfo struct by
                // its nested function. Empty members are skipped, as in the list above.
                STATUSINFOS_DESCRIPTOR.index -> builder.statusInfos = deserializer.deserializeList(STATUSINFOS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbInstanceStatusInfo>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeDbInstanceStatusInfoDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                STORAGEENCRYPTED_DESCRIPTOR.index -> builder.storageEncrypted = deserializeBoolean()
                // Members become VpcSecurityGroupMembership objects, with empty members dropped
                // the same way.
                VPCSECURITYGROUPS_DESCRIPTOR.index -> builder.vpcSecurityGroups = deserializer.deserializeList(VPCSECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<VpcSecurityGroupMembership>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeVpcSecurityGroupMembershipDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Breaking out on null ends the struct read. The else branch discards elements
                // this function does not know, so extra children do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared in the XML keep whatever value the builder started with.
    return builder.build()
}
