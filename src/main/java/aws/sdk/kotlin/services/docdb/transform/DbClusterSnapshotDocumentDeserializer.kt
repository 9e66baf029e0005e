/*
 * Builds a DbClusterSnapshot from a structure read through the given Deserializer. One field
 * descriptor is declared per model member, all are registered in an object descriptor, and then
 * the structure is walked. At each step the walk asks for the index of the next matched field and
 * stores the decoded value in a builder. Only fields that actually appear get assigned.
 * Unrecognised elements are skipped, and the builder is built once the walk ends.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshot
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDbClusterSnapshotDocument(deserializer: Deserializer): DbClusterSnapshot {
    val builder = DbClusterSnapshot.Builder()
    // The list descriptor carries both the wrapper element name and the per-item element name, so
    // the list reader can tell the container apart from each entry inside it.
    val availabilityZonesDd = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AvailabilityZones"), XmlCollectionName("AvailabilityZone"))
    val clusterCreateTimeDd = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ClusterCreateTime"))
    val dbClusterIdentifierDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterIdentifier"))
    val dbClusterSnapshotArnDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterSnapshotArn"))
    val dbClusterSnapshotIdentifierDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterSnapshotIdentifier"))
    val engineDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val engineVersionDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val kmsKeyIdDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val masterUsernameDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUsername"))
    val percentProgressDd = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PercentProgress"))
    val portDd = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val snapshotCreateTimeDd = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotCreateTime"))
    val snapshotTypeDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotType"))
    val sourceDbClusterSnapshotArnDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceDBClusterSnapshotArn"))
    val statusDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val storageEncryptedDd = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("StorageEncrypted"))
    val vpcIdDd = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // Every field descriptor must be registered here, because findNextFieldIndex matches incoming
    // elements against these registrations and each when branch below compares against that
    // descriptor's index.
    val descriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("DbClusterSnapshot"))
            trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
            field(availabilityZonesDd)
            field(clusterCreateTimeDd)
            field(dbClusterIdentifierDd)
            field(dbClusterSnapshotArnDd)
            field(dbClusterSnapshotIdentifierDd)
            field(engineDd)
            field(engineVersionDd)
            field(kmsKeyIdDd)
            field(masterUsernameDd)
            field(percentProgressDd)
            field(portDd)
            field(snapshotCreateTimeDd)
            field(snapshotTypeDd)
            field(sourceDbClusterSnapshotArnDd)
            field(statusDd)
            field(storageEncryptedDd)
            field(vpcIdDd)
        }
    // The loop has no fixed count: it keeps pulling fields in whatever order they arrive until
    // findNextFieldIndex reports none left.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                availabilityZonesDd.index -> builder.availabilityZones = deserializer.deserializeList(availabilityZonesDd) {
                        // Entries with no value are consumed through deserializeNull and dropped.
                        // For example, three entries where one is nil produce a two-element list.
                        val col0 = mutableListOf<String>()
                        loop@while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // Timestamps arrive as text and are parsed as ISO 8601 into an Instant.
                clusterCreateTimeDd.index -> builder.clusterCreateTime = Instant.fromIso8601(deserializeString())
                dbClusterIdentifierDd.index -> builder.dbClusterIdentifier = deserializeString()
                dbClusterSnapshotArnDd.index -> builder.dbClusterSnapshotArn = deserializeString()
                dbClusterSnapshotIdentifierDd.index -> builder.dbClusterSnapshotIdentifier = deserializeString()
                engineDd.index -> builder.engine = deserializeString()
                engineVersionDd.index -> builder.engineVersion = deserializeString()
                kmsKeyIdDd.index -> builder.kmsKeyId = deserializeString()
                masterUsernameDd.index -> builder.masterUsername = deserializeString()
                // Percent progress and port are read as Int, not as strings.
                percentProgressDd.index -> builder.percentProgress = deserializeInt()
                portDd.index -> builder.port = deserializeInt()
                // Parsed the same way as the cluster create time: an ISO 8601 string turned into
                // an Instant.
                snapshotCreateTimeDd.index -> builder.snapshotCreateTime = Instant.fromIso8601(deserializeString())
                snapshotTypeDd.index -> builder.snapshotType = deserializeString()
                sourceDbClusterSnapshotArnDd.index -> builder.sourceDbClusterSnapshotArn = deserializeString()
                statusDd.index -> builder.status = deserializeString()
                // Read as a Boolean, not as a string.
                storageEncryptedDd.index -> builder.storageEncrypted = deserializeBoolean()
                vpcIdDd.index -> builder.vpcId = deserializeString()
                // A null index means the struct has no more fields, so the labelled break leaves
                // the outer while loop. Any other index that matches no branch goes to skipValue,
                // which consumes the unknown element so the walk can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after deserializeStruct has consumed the whole structure.
    return builder.build()
}
