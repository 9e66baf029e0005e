/*
 * Describes one cluster as an immutable snapshot of thirty-seven nullable properties, from
 * identifiers and endpoints to restore times, storage settings and member lists. Instances come
 * only from the nested Builder: the companion invoke or copy runs a lambda against a Builder, then
 * build hands it to the private constructor, which reads each property once. toString, hashCode
 * and equals each walk the properties in the same order. A property added to the class must also
 * be added to all three, to the Builder's fields and to the copying constructor, or copies and
 * comparisons will skip it.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DbCluster private constructor(builder: Builder) {
    /**
     * List properties keep the reference the builder held, with no copy made. When never set they
     * stay null rather than empty, so equals treats an empty list and null as different values.
     */
    public val associatedRoles: List<DbClusterRole>? = builder.associatedRoles
    public val availabilityZones: List<String>? = builder.availabilityZones
    /**
     * Held as Int?, so null (not set) and 0 are distinct values in equals. In hashCode, however, a
     * null here and a set 0 both contribute 0.
     */
    public val backupRetentionPeriod: Int? = builder.backupRetentionPeriod
    public val cloneGroupId: String? = builder.cloneGroupId
    /**
     * The time properties use the runtime's Instant type, so equals and hashCode here rely on
     * Instant's own comparison and hash.
     */
    public val clusterCreateTime: Instant? = builder.clusterCreateTime
    public val dbClusterArn: String? = builder.dbClusterArn
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    /**
     * Each member is a DbClusterMember, whose equals compares its four properties. Two clusters
     * match here only if their member lists hold equal members in the same order.
     */
    public val dbClusterMembers: List<DbClusterMember>? = builder.dbClusterMembers
    public val dbClusterParameterGroup: String? = builder.dbClusterParameterGroup
    public val dbClusterResourceId: String? = builder.dbClusterResourceId
    public val dbSubnetGroup: String? = builder.dbSubnetGroup
    public val deletionProtection: Boolean? = builder.deletionProtection
    public val earliestRestorableTime: Instant? = builder.earliestRestorableTime
    public val enabledCloudwatchLogsExports: List<String>? = builder.enabledCloudwatchLogsExports
    public val endpoint: String? = builder.endpoint
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val hostedZoneId: String? = builder.hostedZoneId
    public val ioOptimizedNextAllowedModificationTime: Instant? = builder.ioOptimizedNextAllowedModificationTime
    public val kmsKeyId: String? = builder.kmsKeyId
    public val latestRestorableTime: Instant? = builder.latestRestorableTime
    /**
     * toString prints this object through its own toString, so what appears for it depends on
     * ClusterMasterUserSecret.
     */
    public val masterUserSecret: ClusterMasterUserSecret? = builder.masterUserSecret
    public val masterUsername: String? = builder.masterUsername
    /**
     * A Boolean? where null means unset. In hashCode it contributes 1231 for true, 1237 for false
     * and 0 for null.
     */
    public val multiAz: Boolean? = builder.multiAz
    public val networkType: String? = builder.networkType
    /**
     * Stored as text, not as a number, so no range is enforced here.
     */
    public val percentProgress: String? = builder.percentProgress
    /**
     * Like the other Int? fields, this one has no range check: any Int the builder held is kept.
     */
    public val port: Int? = builder.port
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val readReplicaIdentifiers: List<String>? = builder.readReplicaIdentifiers
    public val readerEndpoint: String? = builder.readerEndpoint
    public val replicationSourceIdentifier: String? = builder.replicationSourceIdentifier
    /**
     * This nested configuration object is compared and hashed through its own equals and hashCode.
     */
    public val serverlessV2ScalingConfiguration: ServerlessV2ScalingConfigurationInfo? = builder.serverlessV2ScalingConfiguration
    public val status: String? = builder.status
    public val storageEncrypted: Boolean? = builder.storageEncrypted
    public val storageType: String? = builder.storageType
    /**
     * This is the last property in every ordering, so it is the final step in hashCode, toString
     * and equals.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * Example: DbCluster { dbClusterIdentifier = "c1"; port = 1 } yields a cluster with those
         * two values and the other thirty-five properties null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DbCluster = Builder().apply(block).build()
    }

    /**
     * The output lists all thirty-seven properties as name=value pairs separated by commas inside
     * DbCluster(...). Null values print as null, and nested objects print through their own
     * toString.
     */
    override fun toString(): String = buildString {
        append("DbCluster(")
        append("associatedRoles=$associatedRoles,")
        append("availabilityZones=$availabilityZones,")
        append("backupRetentionPeriod=$backupRetentionPeriod,")
        append("cloneGroupId=$cloneGroupId,")
        append("clusterCreateTime=$clusterCreateTime,")
        append("dbClusterArn=$dbClusterArn,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterMembers=$dbClusterMembers,")
        append("dbClusterParameterGroup=$dbClusterParameterGroup,")
        append("dbClusterResourceId=$dbClusterResourceId,")
        append("dbSubnetGroup=$dbSubnetGroup,")
        append("deletionProtection=$deletionProtection,")
        append("earliestRestorableTime=$earliestRestorableTime,")
        append("enabledCloudwatchLogsExports=$enabledCloudwatchLogsExports,")
        append("endpoint=$endpoint,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("hostedZoneId=$hostedZoneId,")
        append("ioOptimizedNextAllowedModificationTime=$ioOptimizedNextAllowedModificationTime,")
        append("kmsKeyId=$kmsKeyId,")
        append("latestRestorableTime=$latestRestorableTime,")
        append("masterUserSecret=$masterUserSecret,")
        append("masterUsername=$masterUsername,")
        append("multiAz=$multiAz,")
        append("networkType=$networkType,")
        append("percentProgress=$percentProgress,")
        append("port=$port,")
        append("preferredBackupWindow=$preferredBackupWindow,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("readReplicaIdentifiers=$readReplicaIdentifiers,")
        append("readerEndpoint=$readerEndpoint,")
        append("replicationSourceIdentifier=$replicationSourceIdentifier,")
        append("serverlessV2ScalingConfiguration=$serverlessV2ScalingConfiguration,")
        append("status=$status,")
        append("storageEncrypted=$storageEncrypted,")
        append("storageType=$storageType,")
        append("vpcSecurityGroups=$vpcSecurityGroups")
        append(")")
    }

    /**
     * Starts from the first property's hash. For each later property, it multiplies the running
     * result by 31 and adds that property's hash, using 0 for null.
     */
    override fun hashCode(): Int {
        // Example: with only port = 1 set, every step before port yields 0. The port step gives 31
        // * 0 + 1 = 1. The ten null properties after it each multiply by 31, so the result is
        // 31^10 wrapped to 32 bits.
        var result = associatedRoles?.hashCode() ?: 0
        result = 31 * result + (availabilityZones?.hashCode() ?: 0)
        result = 31 * result + (backupRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (cloneGroupId?.hashCode() ?: 0)
        result = 31 * result + (clusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (dbClusterArn?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterMembers?.hashCode() ?: 0)
        result = 31 * result + (dbClusterParameterGroup?.hashCode() ?: 0)
        result = 31 * result + (dbClusterResourceId?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroup?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (earliestRestorableTime?.hashCode() ?: 0)
        result = 31 * result + (enabledCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (hostedZoneId?.hashCode() ?: 0)
        result = 31 * result + (ioOptimizedNextAllowedModificationTime?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (latestRestorableTime?.hashCode() ?: 0)
        result = 31 * result + (masterUserSecret?.hashCode() ?: 0)
        result = 31 * result + (masterUsername?.hashCode() ?: 0)
        result = 31 * result + (multiAz?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (percentProgress?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (preferredBackupWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (readReplicaIdentifiers?.hashCode() ?: 0)
        result = 31 * result + (readerEndpoint?.hashCode() ?: 0)
        result = 31 * result + (replicationSourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (serverlessV2ScalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding, so a property's position matters. Swapping two
        // lines here changes the hash values, even though equals stays the same.
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        // Int overflow wraps without error, so large or negative results are normal.
        return result
    }

    /**
     * Must compare exactly the properties that hashCode uses, so that equal clusters always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, which skips all thirty-seven comparisons.
        if (this === other) return true
        // A null, or any object of a different runtime class, is unequal. This check also lets the
        // cast below succeed.
        if (other == null || this::class != other::class) return false
        other as DbCluster
        // Properties compare with ==, which for these nullable types is true when both are null
        // and otherwise calls equals. The first mismatch returns false.
        if (associatedRoles != other.associatedRoles) return false
        if (availabilityZones != other.availabilityZones) return false
        if (backupRetentionPeriod != other.backupRetentionPeriod) return false
        if (cloneGroupId != other.cloneGroupId) return false
        if (clusterCreateTime != other.clusterCreateTime) return false
        if (dbClusterArn != other.dbClusterArn) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterMembers != other.dbClusterMembers) return false
        if (dbClusterParameterGroup != other.dbClusterParameterGroup) return false
        if (dbClusterResourceId != other.dbClusterResourceId) return false
        if (dbSubnetGroup != other.dbSubnetGroup) return false
        if (deletionProtection != other.deletionProtection) return false
        if (earliestRestorableTime != other.earliestRestorableTime) return false
        if (enabledCloudwatchLogsExports != other.enabledCloudwatchLogsExports) return false
        if (endpoint != other.endpoint) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (hostedZoneId != other.hostedZoneId) return false
        if (ioOptimizedNextAllowedModificationTime != other.ioOptimizedNextAllowedModificationTime) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (latestRestorableTime != other.latestRestorableTime) return false
        if (masterUserSecret != other.masterUserSecret) return false
        if (masterUsername != other.masterUsername) return false
        if (multiAz != other.multiAz) return false
        if (networkType != other.networkType) return false
        if (percentProgress != other.percentProgress) return false
        if (port != other.port) return false
        if (preferredBackupWindow != other.preferredBackupWindow) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (readReplicaIdentifiers != other.readReplicaIdentifiers) return false
        if (readerEndpoint != other.readerEndpoint) return false
        if (replicationSourceIdentifier != other.replicationSourceIdentifier) return false
        if (serverlessV2ScalingConfiguration != other.serverlessV2ScalingConfiguration) return false
        if (status != other.status) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (storageType != other.storageType) return false
        if (vpcSecurityGroups != other.vpcSecurityGroups) return false
        // Reached only when all thirty-seven properties matched.
        return true
    }

    /**
     * Starts from a Builder holding this cluster's values, applies the block and builds a new
     * DbCluster. For example, copy { status = "x" } changes only status and shares every other
     * value with this one, lists included.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbCluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // These fields mirror the class's properties one for one, in both name and type.
        public var associatedRoles: List<DbClusterRole>? = null
        public var availabilityZones: List<String>? = null
        public var backupRetentionPeriod: Int? = null
        public var cloneGroupId: String? = null
        public var clusterCreateTime: Instant? = null
        public var dbClusterArn: String? = null
        public var dbClusterIdentifier: String? = null
        public var dbClusterMembers: List<DbClusterMember>? = null
        public var dbClusterParameterGroup: String? = null
        public var dbClusterResourceId: String? = null
        public var dbSubnetGroup: String? = null
        public var deletionProtection: Boolean? = null
        public var earliestRestorableTime: Instant? = null
        public var enabledCloudwatchLogsExports: List<String>? = null
        public var endpoint: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var hostedZoneId: String? = null
        public var ioOptimizedNextAllowedModificationTime: Instant? = null
        public var kmsKeyId: String? = null
        public var latestRestorableTime: Instant? = null
        public var masterUserSecret: ClusterMasterUserSecret? = null
        public var masterUsername: String? = null
        public var multiAz: Boolean? = null
        public var networkType: String? = null
        public var percentProgress: String? = null
        public var port: Int? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var readReplicaIdentifiers: List<String>? = null
        public var readerEndpoint: String? = null
        public var replicationSourceIdentifier: String? = null
        public var serverlessV2ScalingConfiguration: ServerlessV2ScalingConfigurationInfo? = null
        public var status: String? = null
        public var storageEncrypted: Boolean? = null
        public var storageType: String? = null
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        // Internal but marked @PublishedApi, so the public inline invoke and copy can call it even
        // though they compile into callers' code.
        @PublishedApi
        internal constructor()
        // Copies each of the thirty-seven properties from an existing cluster by reference. copy
        // depends on this so that fields its block leaves alone keep their values.
        @PublishedApi
        internal constructor(x: DbCluster) : this() {
            this.associatedRoles = x.associatedRoles
            this.availabilityZones = x.availabilityZones
            this.backupRetentionPeriod = x.backupRetentionPeriod
            this.cloneGroupId = x.cloneGroupId
            this.clusterCreateTime = x.clusterCreateTime
            this.dbClusterArn = x.dbClusterArn
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterMembers = x.dbClusterMembers
            this.dbClusterParameterGroup = x.dbClusterParameterGroup
            this.dbClusterResourceId = x.dbClusterResourceId
            this.dbSubnetGroup = x.dbSubnetGroup
            this.deletionProtection = x.deletionProtection
            this.earliestRestorableTime = x.earliestRestorableTime
            this.enabledCloudwatchLogsExports = x.enabledCloudwatchLogsExports
            this.endpoint = x.endpoint
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.hostedZoneId = x.hostedZoneId
            this.ioOptimizedNextAllowedModificationTime = x.ioOptimizedNextAllowedModificationTime
            this.kmsKeyId = x.kmsKeyId
            this.latestRestorableTime = x.latestRestorableTime
            this.masterUserSecret = x.masterUserSecret
            this.masterUsername = x.masterUsername
            this.multiAz = x.multiAz
            this.networkType = x.networkType
            this.percentProgress = x.percentProgress
            this.port = x.port
            this.preferredBackupWindow = x.preferredBackupWindow
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.readReplicaIdentifiers = x.readReplicaIdentifiers
            this.readerEndpoint = x.readerEndpoint
            this.replicationSourceIdentifier = x.replicationSourceIdentifier
            this.serverlessV2ScalingConfiguration = x.serverlessV2ScalingConfiguration
            this.status = x.status
            this.storageEncrypted = x.storageEncrypted
            this.storageType = x.storageType
            this.vpcSecurityGroups = x.vpcSecurityGroups
        }

        // Passes this Builder to the private constructor, which snapshots its current values.
        // Later reassignments of Builder fields do not reach the built object.
        @PublishedApi
        internal fun build(): DbCluster = DbCluster(this)

        // Returns this Builder with no property changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
