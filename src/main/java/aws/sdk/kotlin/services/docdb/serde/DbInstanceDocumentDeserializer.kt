/*
 * Decodes one DB instance element into a DbInstance. Each child tag is matched by name. A scalar
 * field has its text kept as a string or parsed as a boolean, an integer or an ISO 8601 timestamp.
 * A nested element goes to its own reader, such as deserializeEndpointDocument or
 * deserializeLogTypeListShape. Tags not named are skipped, so a field whose tag never appears
 * stays unset on the builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbInstance
import aws.sdk.kotlin.services.docdb.model.DbInstanceStatusInfo
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Consumes the reader's children until nextTag returns null. A PromotionTier with text "1" sets
 * promotionTier to 1. Text "abc" fails parseInt, and getOrDeserializeErr reports the integer
 * message instead of skipping the tag.
 */
internal fun deserializeDbInstanceDocument(reader: XmlTagReader): DbInstance {
    val builder = DbInstance.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each branch assigns its builder field directly, so a repeated tag overwrites the earlier
        // value, and list fields such as VpcSecurityGroups are replaced rather than appended.
        when (curr.tagName) {
            "AutoMinorVersionUpgrade" -> builder.autoMinorVersionUpgrade = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "AvailabilityZone" -> builder.availabilityZone = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "BackupRetentionPeriod" -> builder.backupRetentionPeriod = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#Integer`)" }
            "CACertificateIdentifier" -> builder.caCertificateIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "CopyTagsToSnapshot" -> builder.copyTagsToSnapshot = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "DBClusterIdentifier" -> builder.dbClusterIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceArn" -> builder.dbInstanceArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceClass" -> builder.dbInstanceClass = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceIdentifier" -> builder.dbInstanceIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceStatus" -> builder.dbInstanceStatus = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBSubnetGroup" -> builder.dbSubnetGroup = deserializeDbSubnetGroupDocument(curr)
            "DbiResourceId" -> builder.dbiResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "EnabledCloudwatchLogsExports" -> builder.enabledCloudwatchLogsExports = deserializeLogTypeListShape(curr)
            "Endpoint" -> builder.endpoint = deserializeEndpointDocument(curr)
            "Engine" -> builder.engine = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "EngineVersion" -> builder.engineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "InstanceCreateTime" -> builder.instanceCreateTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "LatestRestorableTime" -> builder.latestRestorableTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
            "PendingModifiedValues" -> builder.pendingModifiedValues = deserializePendingModifiedValuesDocument(curr)
            "PreferredBackupWindow" -> builder.preferredBackupWindow = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "PreferredMaintenanceWindow" -> builder.preferredMaintenanceWindow = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "PromotionTier" -> builder.promotionTier = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            "PubliclyAccessible" -> builder.publiclyAccessible = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "StatusInfos" -> {
                // StatusInfos is decoded inline rather than through a list helper. Each
                // "DBInstanceStatusInfo" child becomes one entry in document order, and other
                // child names are skipped. An empty StatusInfos element yields an empty list, not
                // null.
                val items = mutableListOf<DbInstanceStatusInfo>()
                while (true) {
                    val item = curr.nextTag() ?: break
                    if (item.tagName == "DBInstanceStatusInfo") items.add(deserializeDbInstanceStatusInfoDocument(item))
                    // Each item is dropped whether it matched or not, so the next nextTag on curr
                    // reaches the following sibling.
                    item.drop()
                }
                // The list is assigned only after all items are read, replacing any earlier value.
                builder.statusInfos = items
            }
            "StorageEncrypted" -> builder.storageEncrypted = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "VpcSecurityGroups" -> builder.vpcSecurityGroups = deserializeVpcSecurityGroupMembershipListShape(curr)
            else -> {}
        }
        // Dropping curr skips whatever its branch left unread, including unknown tags, so the
        // outer loop stays at sibling level.
        curr.drop()
    }
    // Called only after every child is consumed and just before build.
    builder.correctErrors()
    return builder.build()
}
