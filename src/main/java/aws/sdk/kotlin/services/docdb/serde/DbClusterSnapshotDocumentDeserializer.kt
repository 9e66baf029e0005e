/*
 * Builds a DbClusterSnapshot from an XML element by reading its child tags one at a time and
 * copying each recognized tag into a builder. Scalar values come from a tag's text and are parsed
 * as a string, an integer, a boolean or an ISO 8601 timestamp. The AvailabilityZones list goes to
 * its own shape deserializer. Unrecognized tags are skipped, and the builder is finished only once
 * the reader has no more children.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshot
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A known tag whose text is missing or cannot be parsed goes through getOrDeserializeErr with the
 * expected type in its message. Fields whose tags never appear keep whatever value the builder
 * starts with.
 */
internal fun deserializeDbClusterSnapshotDocument(reader: XmlTagReader): DbClusterSnapshot {
    val builder = DbClusterSnapshot.Builder()

    loop@ while (true) {
        // A null from nextTag means the element has no more children and ends the loop. If the
        // same tag appears twice, the later value overwrites the earlier one.
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "Status" -> builder.status = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "MasterUsername" -> builder.masterUsername = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBClusterIdentifier" -> builder.dbClusterIdentifier = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBClusterSnapshotArn" -> builder.dbClusterSnapshotArn = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "KmsKeyId" -> builder.kmsKeyId = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "SnapshotType" -> builder.snapshotType = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "SourceDBClusterSnapshotArn" -> builder.sourceDbClusterSnapshotArn = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "AvailabilityZones" -> builder.availabilityZones = deserializeAvailabilityZonesShape(tag)
            "EngineVersion" -> builder.engineVersion = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Port" -> builder.port = tag.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#Integer`)" }
            "ClusterCreateTime" -> builder.clusterCreateTime = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
            "VpcId" -> builder.vpcId = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "StorageEncrypted" -> builder.storageEncrypted = tag.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "DBClusterSnapshotIdentifier" -> builder.dbClusterSnapshotIdentifier = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "PercentProgress" -> builder.percentProgress = tag.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#Integer`)" }
            "SnapshotCreateTime" -> builder.snapshotCreateTime = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
            "StorageType" -> builder.storageType = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Engine" -> builder.engine = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
        }
        // Each tag is dropped after the match, including tags that matched no branch, so the next
        // nextTag call moves on to the following sibling.
        tag.drop()
    }

    // correctErrors is called before build, so any change it makes to the builder is reflected in
    // the returned snapshot.
    builder.correctErrors()
    return builder.build()
}
