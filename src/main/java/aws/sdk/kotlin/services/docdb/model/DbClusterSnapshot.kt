/*
 * Immutable record describing a cluster snapshot as eighteen optional fields: strings, two Ints, a
 * Boolean, a list of zone names and two Instants. Callers fill a Builder through the companion
 * invoke block, or through copy, which starts from an existing snapshot. build hands the builder
 * to the private constructor, which reads each field once. toString, hashCode and equals all cover
 * the same eighteen fields in the same order. Two snapshots are therefore equal exactly when every
 * pair of fields is equal, with null matching only null.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DbClusterSnapshot private constructor(builder: Builder) {
    /**
     * Stores the list object set on the builder as is, with no defensive copy, so the snapshot and
     * the builder refer to the same list.
     */
    public val availabilityZones: List<String>? = builder.availabilityZones
    public val clusterCreateTime: Instant? = builder.clusterCreateTime
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbClusterSnapshotArn: String? = builder.dbClusterSnapshotArn
    public val dbClusterSnapshotIdentifier: String? = builder.dbClusterSnapshotIdentifier
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val kmsKeyId: String? = builder.kmsKeyId
    public val masterUsername: String? = builder.masterUsername
    /**
     * Taken from the builder with no range check, so any Int, or null, passes through unchanged.
     */
    public val percentProgress: Int? = builder.percentProgress
    public val port: Int? = builder.port
    public val snapshotCreateTime: Instant? = builder.snapshotCreateTime
    public val snapshotType: String? = builder.snapshotType
    public val sourceDbClusterSnapshotArn: String? = builder.sourceDbClusterSnapshotArn
    public val status: String? = builder.status
    public val storageEncrypted: Boolean? = builder.storageEncrypted
    public val storageType: String? = builder.storageType
    public val vpcId: String? = builder.vpcId

    public companion object {
        /**
         * The block runs on a fresh builder whose fields all start null, so every field it does
         * not assign is null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DbClusterSnapshot = Builder().apply(block).build()
    }

    /**
     * Each value is rendered through string templates, so a null field prints as null and the list
     * prints in its own bracketed form. Every field except the last is followed by a comma.
     */
    override fun toString(): String = buildString {
        append("DbClusterSnapshot(")
        append("availabilityZones=$availabilityZones,")
        append("clusterCreateTime=$clusterCreateTime,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterSnapshotArn=$dbClusterSnapshotArn,")
        append("dbClusterSnapshotIdentifier=$dbClusterSnapshotIdentifier,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        append("masterUsername=$masterUsername,")
        append("percentProgress=$percentProgress,")
        append("port=$port,")
        append("snapshotCreateTime=$snapshotCreateTime,")
        append("snapshotType=$snapshotType,")
        append("sourceDbClusterSnapshotArn=$sourceDbClusterSnapshotArn,")
        append("status=$status,")
        append("storageEncrypted=$storageEncrypted,")
        append("storageType=$storageType,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields left to right, multiplying the running value by 31 before each add, and
        // a null field adds 0. If only vpcId is set, to "a", every earlier step leaves 0 and the
        // result is 97. Int overflow wraps silently and does not throw.
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (clusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterSnapshotArn?.hashCode() ?: 0)
        result = 31 * result + (dbClusterSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (masterUsername?.hashCode() ?: 0)
        result = 31 * result + (percentProgress?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (snapshotCreateTime?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        result = 31 * result + (sourceDbClusterSnapshotArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbClusterSnapshot
        // List equality compares elements in order, so the same zones listed in a different order
        // make two snapshots unequal.
        if (availabilityZones != other.availabilityZones) return false
        if (clusterCreateTime != other.clusterCreateTime) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterSnapshotArn != other.dbClusterSnapshotArn) return false
        if (dbClusterSnapshotIdentifier != other.dbClusterSnapshotIdentifier) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (masterUsername != other.masterUsername) return false
        if (percentProgress != other.percentProgress) return false
        if (port != other.port) return false
        if (snapshotCreateTime != other.snapshotCreateTime) return false
        if (snapshotType != other.snapshotType) return false
        if (sourceDbClusterSnapshotArn != other.sourceDbClusterSnapshotArn) return false
        if (status != other.status) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (storageType != other.storageType) return false
        if (vpcId != other.vpcId) return false
        return true
    }

    /**
     * Builds a new instance and leaves this one unchanged. The list reference is carried over, not
     * duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbClusterSnapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Each builder field maps one to one onto the snapshot field of the same name. All of them
        // start null and can be reassigned any number of times before build.
        public var availabilityZones: List<String>? = null
        public var clusterCreateTime: Instant? = null
        public var dbClusterIdentifier: String? = null
        public var dbClusterSnapshotArn: String? = null
        public var dbClusterSnapshotIdentifier: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var kmsKeyId: String? = null
        public var masterUsername: String? = null
        public var percentProgress: Int? = null
        public var port: Int? = null
        public var snapshotCreateTime: Instant? = null
        public var snapshotType: String? = null
        public var sourceDbClusterSnapshotArn: String? = null
        public var status: String? = null
        public var storageEncrypted: Boolean? = null
        public var storageType: String? = null
        public var vpcId: String? = null

        // Marked @PublishedApi so the public inline invoke can call it at the call site.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbClusterSnapshot) : this() {
            this.availabilityZones = x.availabilityZones
            this.clusterCreateTime = x.clusterCreateTime
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterSnapshotArn = x.dbClusterSnapshotArn
            this.dbClusterSnapshotIdentifier = x.dbClusterSnapshotIdentifier
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.kmsKeyId = x.kmsKeyId
            this.masterUsername = x.masterUsername
            this.percentProgress = x.percentProgress
            this.port = x.port
            this.snapshotCreateTime = x.snapshotCreateTime
            this.snapshotType = x.snapshotType
            this.sourceDbClusterSnapshotArn = x.sourceDbClusterSnapshotArn
            this.status = x.status
            this.storageEncrypted = x.storageEncrypted
            this.storageType = x.storageType
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): DbClusterSnapshot = DbClusterSnapshot(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
