/*
 * Carries the input for modifying a cluster as an immutable set of eighteen optional fields. A
 * caller sets any subset of them on the Builder inside the companion invoke lambda. build then
 * passes the builder to the private constructor, which reads each field once. Every field defaults
 * to null, meaning unset. copy starts a builder from an existing request, applies the lambda and
 * builds a new request, leaving the original untouched. toString, hashCode, equals and the copying
 * Builder constructor each list every field, so a new field must be added to all four.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyDbClusterRequest private constructor(builder: Builder) {
    /**
     * Each field holds exactly what the builder held at build time. No defaults or checks are
     * applied here, so any of them may be null.
     */
    public val allowMajorVersionUpgrade: Boolean? = builder.allowMajorVersionUpgrade
    public val applyImmediately: Boolean? = builder.applyImmediately
    public val backupRetentionPeriod: Int? = builder.backupRetentionPeriod
    public val cloudwatchLogsExportConfiguration: CloudwatchLogsExportConfiguration? = builder.cloudwatchLogsExportConfiguration
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbClusterParameterGroupName: String? = builder.dbClusterParameterGroupName
    public val deletionProtection: Boolean? = builder.deletionProtection
    public val engineVersion: String? = builder.engineVersion
    public val manageMasterUserPassword: Boolean? = builder.manageMasterUserPassword
    public val masterUserPassword: String? = builder.masterUserPassword
    public val masterUserSecretKmsKeyId: String? = builder.masterUserSecretKmsKeyId
    public val newDbClusterIdentifier: String? = builder.newDbClusterIdentifier
    public val port: Int? = builder.port
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val rotateMasterUserPassword: Boolean? = builder.rotateMasterUserPassword
    public val storageType: String? = builder.storageType
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * Starts from a fresh builder with all fields null and runs block on it before building.
         * Fields the block does not touch stay null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyDbClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyDbClusterRequest(")
        append("allowMajorVersionUpgrade=$allowMajorVersionUpgrade,")
        append("applyImmediately=$applyImmediately,")
        append("backupRetentionPeriod=$backupRetentionPeriod,")
        append("cloudwatchLogsExportConfiguration=$cloudwatchLogsExportConfiguration,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName,")
        append("deletionProtection=$deletionProtection,")
        append("engineVersion=$engineVersion,")
        append("manageMasterUserPassword=$manageMasterUserPassword,")
        append("masterUserPassword=$masterUserPassword,")
        append("masterUserSecretKmsKeyId=$masterUserSecretKmsKeyId,")
        append("newDbClusterIdentifier=$newDbClusterIdentifier,")
        append("port=$port,")
        append("preferredBackupWindow=$preferredBackupWindow,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("rotateMasterUserPassword=$rotateMasterUserPassword,")
        append("storageType=$storageType,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds")
        append(")")
    }

    /**
     * Each field is folded in declaration order with multiplier 31, and null counts as 0, so a
     * field's position affects the hash. Example: with only port set to 1, five fields follow it,
     * giving 31^5 = 28629151. Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = allowMajorVersionUpgrade?.hashCode() ?: 0
        result = 31 * result + (applyImmediately?.hashCode() ?: 0)
        result = 31 * result + (backupRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (cloudwatchLogsExportConfiguration?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (manageMasterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (masterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (masterUserSecretKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (newDbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (preferredBackupWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (rotateMasterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all eighteen fields after an exact class check. Int? fields compare by value, and
     * vpcSecurityGroupIds compares by list contents in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ModifyDbClusterRequest
        if (allowMajorVersionUpgrade != other.allowMajorVersionUpgrade) return false
        if (applyImmediately != other.applyImmediately) return false
        if (backupRetentionPeriod != other.backupRetentionPeriod) return false
        if (cloudwatchLogsExportConfiguration != other.cloudwatchLogsExportConfiguration) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (engineVersion != other.engineVersion) return false
        if (manageMasterUserPassword != other.manageMasterUserPassword) return false
        if (masterUserPassword != other.masterUserPassword) return false
        if (masterUserSecretKmsKeyId != other.masterUserSecretKmsKeyId) return false
        if (newDbClusterIdentifier != other.newDbClusterIdentifier) return false
        if (port != other.port) return false
        if (preferredBackupWindow != other.preferredBackupWindow) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (rotateMasterUserPassword != other.rotateMasterUserPassword) return false
        if (storageType != other.storageType) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false
        return true
    }

    /**
     * For example, request.copy { applyImmediately = true } keeps the other seventeen fields. With
     * the default empty block, copy yields an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyDbClusterRequest = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of the request. Its internal constructors and build are marked
     * PublishedApi because the public inline invoke and copy call them from inlined caller code.
     */
    @SdkDsl
    public class Builder {
        public var allowMajorVersionUpgrade: Boolean? = null
        public var applyImmediately: Boolean? = null
        public var backupRetentionPeriod: Int? = null
        public var cloudwatchLogsExportConfiguration: CloudwatchLogsExportConfiguration? = null
        public var dbClusterIdentifier: String? = null
        public var dbClusterParameterGroupName: String? = null
        public var deletionProtection: Boolean? = null
        public var engineVersion: String? = null
        public var manageMasterUserPassword: Boolean? = null
        public var masterUserPassword: String? = null
        public var masterUserSecretKmsKeyId: String? = null
        public var newDbClusterIdentifier: String? = null
        public var port: Int? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var rotateMasterUserPassword: Boolean? = null
        public var storageType: String? = null
        public var vpcSecurityGroupIds: List<String>? = null

        @PublishedApi
        internal constructor()
        // Copies each field reference one by one, so vpcSecurityGroupIds and
        // cloudwatchLogsExportConfiguration end up shared with the source rather than duplicated.
        @PublishedApi
        internal constructor(x: ModifyDbClusterRequest) : this() {
            this.allowMajorVersionUpgrade = x.allowMajorVersionUpgrade
            this.applyImmediately = x.applyImmediately
            this.backupRetentionPeriod = x.backupRetentionPeriod
            this.cloudwatchLogsExportConfiguration = x.cloudwatchLogsExportConfiguration
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
            this.deletionProtection = x.deletionProtection
            this.engineVersion = x.engineVersion
            this.manageMasterUserPassword = x.manageMasterUserPassword
            this.masterUserPassword = x.masterUserPassword
            this.masterUserSecretKmsKeyId = x.masterUserSecretKmsKeyId
            this.newDbClusterIdentifier = x.newDbClusterIdentifier
            this.port = x.port
            this.preferredBackupWindow = x.preferredBackupWindow
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.rotateMasterUserPassword = x.rotateMasterUserPassword
            this.storageType = x.storageType
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
        }

        // Hands this builder to the private constructor, which reads its fields exactly once.
        @PublishedApi
        internal fun build(): ModifyDbClusterRequest = ModifyDbClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
