/*
 * Turns one cluster element of an XML response into a `DbCluster` by walking its child tags and
 * filling a builder. Each known tag name picks a builder property. Text is read as a string, or
 * parsed as a boolean, an integer or an ISO 8601 timestamp. List and nested-structure tags are
 * handed to their own deserializers, each of which gets a reader scoped to that child. After the
 * last child, `correctErrors()` runs on the builder, and only then is `build()` called, so the
 * result reflects both.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbCluster
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must pass a reader positioned on the cluster element itself, because `nextTag()` here
 * yields that element's direct children. An element with no children still produces a `DbCluster`,
 * with every property left at the builder's default. Any child whose text cannot be read or parsed
 * throws a `DeserializationException` that wraps the underlying failure and names the expected
 * shape. Nothing partial is returned in that case. For example, `<Port>27017</Port>` sets `port`
 * to 27017, while `<Port>abc</Port>` fails `parseInt()` and aborts the whole cluster.
 */
fun deserializeDbClusterDocument(reader: XmlTagReader): DbCluster = DbCluster.Builder().apply {
    // The loop has no fixed bound and exits only through the `break` on the next line or through
    // an exception thrown by a tag handler.
    while (true) {
        // A null from `nextTag()` means no child tags remain, and that ends the loop. A tag name
        // that appears twice is simply assigned again, so the later occurrence overwrites the
        // earlier one, including for list-valued properties.
        val curr = reader.nextTag() ?: break
        // Matching is on the exact, case-sensitive tag name; for instance `MultiAZ` fills
        // `multiAz` and `DBClusterArn` fills `dbClusterArn`. Unrecognised names hit the empty
        // `else` branch and are ignored rather than rejected. This lets elements the builder has
        // no property for pass through without error. Boolean tags go through `parseBoolean()` and
        // integer tags through `parseInt()`. The four timestamp tags are parsed with
        // `TimestampFormat.ISO_8601`, and `PercentProgress` is kept as a raw string.
        when (curr.tagName) {
            "Engine" -> engine = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Endpoint" -> endpoint = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "ReaderEndpoint" -> readerEndpoint = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "AssociatedRoles" -> associatedRoles = deserializeDBClusterRolesShape(curr)
            "DBSubnetGroup" -> dbSubnetGroup = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "LatestRestorableTime" -> latestRestorableTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "DBClusterParameterGroup" -> dbClusterParameterGroup = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "DBClusterMembers" -> dbClusterMembers = deserializeDBClusterMemberListShape(curr)
            "StorageType" -> storageType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "DbClusterResourceId" -> dbClusterResourceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "DeletionProtection" -> deletionProtection = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            "ServerlessV2ScalingConfiguration" -> serverlessV2ScalingConfiguration = deserializeServerlessV2ScalingConfigurationInfoDocument(curr)
            "PreferredBackupWindow" -> preferredBackupWindow = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "EarliestRestorableTime" -> earliestRestorableTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "BackupRetentionPeriod" -> backupRetentionPeriod = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.docdb#IntegerOptional`)", it) }
            "VpcSecurityGroups" -> vpcSecurityGroups = deserializeVpcSecurityGroupMembershipListShape(curr)
            "PercentProgress" -> percentProgress = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "ReadReplicaIdentifiers" -> readReplicaIdentifiers = deserializeReadReplicaIdentifierListShape(curr)
            "StorageEncrypted" -> storageEncrypted = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            "ReplicationSourceIdentifier" -> replicationSourceIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "ClusterCreateTime" -> clusterCreateTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "Port" -> port = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.docdb#IntegerOptional`)", it) }
            "DBClusterArn" -> dbClusterArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "NetworkType" -> networkType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "HostedZoneId" -> hostedZoneId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "CloneGroupId" -> cloneGroupId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "EngineVersion" -> engineVersion = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "PreferredMaintenanceWindow" -> preferredMaintenanceWindow = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "AvailabilityZones" -> availabilityZones = deserializeAvailabilityZonesShape(curr)
            "IOOptimizedNextAllowedModificationTime" -> ioOptimizedNextAllowedModificationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "KmsKeyId" -> kmsKeyId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "MultiAZ" -> multiAz = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            "EnabledCloudwatchLogsExports" -> enabledCloudwatchLogsExports = deserializeLogTypeListShape(curr)
            "DBClusterIdentifier" -> dbClusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "MasterUserSecret" -> masterUserSecret = deserializeClusterMasterUserSecretDocument(curr)
            "MasterUsername" -> masterUsername = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Status" -> status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            else -> {}
        }
        // skip whatever is left of the current child element
        curr.drop()
    }
    // This runs once, after every child tag has been consumed and before `build()`. Any adjustment
    // it makes to the builder is therefore based on the complete set of parsed values, not a
    // partial one.
    correctErrors()
}.build()
