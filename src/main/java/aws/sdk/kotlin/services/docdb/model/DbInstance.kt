/*
 * Immutable record describing one database instance as twenty-seven optional fields. These are
 * plain strings, Ints, Booleans and Instants, plus nested models and lists of them. Callers fill a
 * Builder in the companion invoke block, or call copy to start from an existing instance. build
 * then passes the builder to the private constructor, which reads each field once. toString,
 * hashCode and equals each walk the same twenty-seven fields in declaration order. Nested values
 * are compared and hashed through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DbInstance private constructor(builder: Builder) {
    public val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade
    public val availabilityZone: String? = builder.availabilityZone
    public val backupRetentionPeriod: Int? = builder.backupRetentionPeriod
    public val caCertificateIdentifier: String? = builder.caCertificateIdentifier
    public val copyTagsToSnapshot: Boolean? = builder.copyTagsToSnapshot
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbInstanceArn: String? = builder.dbInstanceArn
    public val dbInstanceClass: String? = builder.dbInstanceClass
    public val dbInstanceIdentifier: String? = builder.dbInstanceIdentifier
    public val dbInstanceStatus: String? = builder.dbInstanceStatus
    /**
     * Holds the builder's object by reference. Its equality and hash come from that type's own
     * methods.
     */
    public val dbSubnetGroup: DbSubnetGroup? = builder.dbSubnetGroup
    public val dbiResourceId: String? = builder.dbiResourceId
    /**
     * Stores the list set on the builder as is, with no defensive copy.
     */
    public val enabledCloudwatchLogsExports: List<String>? = builder.enabledCloudwatchLogsExports
    public val endpoint: Endpoint? = builder.endpoint
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val instanceCreateTime: Instant? = builder.instanceCreateTime
    public val kmsKeyId: String? = builder.kmsKeyId
    public val latestRestorableTime: Instant? = builder.latestRestorableTime
    public val pendingModifiedValues: PendingModifiedValues? = builder.pendingModifiedValues
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    /**
     * Taken from the builder with no range check.
     */
    public val promotionTier: Int? = builder.promotionTier
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    /**
     * Each element is a DbInstanceStatusInfo, which compares by value over its four fields. List
     * equality on this field is therefore element by element and order-sensitive.
     */
    public val statusInfos: List<DbInstanceStatusInfo>? = builder.statusInfos
    public val storageEncrypted: Boolean? = builder.storageEncrypted
    /**
     * Stored by reference like the other lists. Its elements use VpcSecurityGroupMembership's own
     * equals and hashCode.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * The block runs on a fresh builder whose fields all start null, so anything it does not
         * set is null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DbInstance = Builder().apply(block).build()
    }

    /**
     * Renders fields in declaration order. Nested models appear through their own toString, and
     * null fields print as null.
     */
    override fun toString(): String = buildString {
        append("DbInstance(")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("availabilityZone=$availabilityZone,")
        append("backupRetentionPeriod=$backupRetentionPeriod,")
        append("caCertificateIdentifier=$caCertificateIdentifier,")
        append("copyTagsToSnapshot=$copyTagsToSnapshot,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbInstanceArn=$dbInstanceArn,")
        append("dbInstanceClass=$dbInstanceClass,")
        append("dbInstanceIdentifier=$dbInstanceIdentifier,")
        append("dbInstanceStatus=$dbInstanceStatus,")
        append("dbSubnetGroup=$dbSubnetGroup,")
        append("dbiResourceId=$dbiResourceId,")
        append("enabledCloudwatchLogsExports=$enabledCloudwatchLogsExports,")
        append("endpoint=$endpoint,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("instanceCreateTime=$instanceCreateTime,")
        append("kmsKeyId=$kmsKeyId,")
        append("latestRestorableTime=$latestRestorableTime,")
        append("pendingModifiedValues=$pendingModifiedValues,")
        append("preferredBackupWindow=$preferredBackupWindow,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("promotionTier=$promotionTier,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("statusInfos=$statusInfos,")
        append("storageEncrypted=$storageEncrypted,")
        append("vpcSecurityGroups=$vpcSecurityGroups")
        append(")")
    }

    /**
     * Multiplies the running value by 31 before adding each field's hash, and null adds 0. If only
     * vpcSecurityGroups is set, to an empty list, every earlier step leaves 0 and the result is 1,
     * the hash of an empty list. That distinguishes it from the all-null case, which is 0. Int
     * overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = autoMinorVersionUpgrade?.hashCode() ?: 0
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (backupRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (caCertificateIdentifier?.hashCode() ?: 0)
        result = 31 * result + (copyTagsToSnapshot?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceClass?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceStatus?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroup?.hashCode() ?: 0)
        result = 31 * result + (dbiResourceId?.hashCode() ?: 0)
        result = 31 * result + (enabledCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (instanceCreateTime?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (latestRestorableTime?.hashCode() ?: 0)
        result = 31 * result + (pendingModifiedValues?.hashCode() ?: 0)
        result = 31 * result + (preferredBackupWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (promotionTier?.hashCode() ?: 0)
        result = 31 * result + (publiclyAccessible?.hashCode() ?: 0)
        result = 31 * result + (statusInfos?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison comes first, so the cast on the next line cannot fail.
        if (other == null || this::class != other::class) return false
        other as DbInstance
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (availabilityZone != other.availabilityZone) return false
        if (backupRetentionPeriod != other.backupRetentionPeriod) return false
        if (caCertificateIdentifier != other.caCertificateIdentifier) return false
        if (copyTagsToSnapshot != other.copyTagsToSnapshot) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbInstanceArn != other.dbInstanceArn) return false
        if (dbInstanceClass != other.dbInstanceClass) return false
        if (dbInstanceIdentifier != other.dbInstanceIdentifier) return false
        if (dbInstanceStatus != other.dbInstanceStatus) return false
        if (dbSubnetGroup != other.dbSubnetGroup) return false
        if (dbiResourceId != other.dbiResourceId) return false
        // Compared as ordered lists, so the same log names in a different order make two instances
        // unequal.
        if (enabledCloudwatchLogsExports != other.enabledCloudwatchLogsExports) return false
        if (endpoint != other.endpoint) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (instanceCreateTime != other.instanceCreateTime) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (latestRestorableTime != other.latestRestorableTime) return false
        // Delegates to PendingModifiedValues's equals, and null equals only null.
        if (pendingModifiedValues != other.pendingModifiedValues) return false
        if (preferredBackupWindow != other.preferredBackupWindow) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (promotionTier != other.promotionTier) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        if (statusInfos != other.statusInfos) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (vpcSecurityGroups != other.vpcSecurityGroups) return false
        return true
    }

    /**
     * Returns a new instance and leaves this one untouched. Nested objects and lists are carried
     * over by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbInstance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The builder fields mirror the instance fields one to one. All start null and may be
        // reassigned freely before build.
        public var autoMinorVersionUpgrade: Boolean? = null
        public var availabilityZone: String? = null
        public var backupRetentionPeriod: Int? = null
        public var caCertificateIdentifier: String? = null
        public var copyTagsToSnapshot: Boolean? = null
        public var dbClusterIdentifier: String? = null
        public var dbInstanceArn: String? = null
        public var dbInstanceClass: String? = null
        public var dbInstanceIdentifier: String? = null
        public var dbInstanceStatus: String? = null
        public var dbSubnetGroup: DbSubnetGroup? = null
        public var dbiResourceId: String? = null
        public var enabledCloudwatchLogsExports: List<String>? = null
        public var endpoint: Endpoint? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var instanceCreateTime: Instant? = null
        public var kmsKeyId: String? = null
        public var latestRestorableTime: Instant? = null
        public var pendingModifiedValues: PendingModifiedValues? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var promotionTier: Int? = null
        public var publiclyAccessible: Boolean? = null
        public var statusInfos: List<DbInstanceStatusInfo>? = null
        public var storageEncrypted: Boolean? = null
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        // Must be @PublishedApi so the public inline invoke can reach it.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbInstance) : this() {
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.availabilityZone = x.availabilityZone
            this.backupRetentionPeriod = x.backupRetentionPeriod
            this.caCertificateIdentifier = x.caCertificateIdentifier
            this.copyTagsToSnapshot = x.copyTagsToSnapshot
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbInstanceArn = x.dbInstanceArn
            this.dbInstanceClass = x.dbInstanceClass
            this.dbInstanceIdentifier = x.dbInstanceIdentifier
            this.dbInstanceStatus = x.dbInstanceStatus
            this.dbSubnetGroup = x.dbSubnetGroup
            this.dbiResourceId = x.dbiResourceId
            this.enabledCloudwatchLogsExports = x.enabledCloudwatchLogsExports
            this.endpoint = x.endpoint
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.instanceCreateTime = x.instanceCreateTime
            this.kmsKeyId = x.kmsKeyId
            this.latestRestorableTime = x.latestRestorableTime
            this.pendingModifiedValues = x.pendingModifiedValues
            this.preferredBackupWindow = x.preferredBackupWindow
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.promotionTier = x.promotionTier
            this.publiclyAccessible = x.publiclyAccessible
            this.statusInfos = x.statusInfos
            this.storageEncrypted = x.storageEncrypted
            this.vpcSecurityGroups = x.vpcSecurityGroups
        }

        @PublishedApi
        internal fun build(): DbInstance = DbInstance(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
