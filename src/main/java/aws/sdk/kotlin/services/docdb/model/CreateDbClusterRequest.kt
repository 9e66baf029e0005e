/*
 * Gathers every input for creating a cluster into one immutable request: identity, engine and
 * version, network placement, credentials, encryption, backup and maintenance windows, scaling,
 * logging exports and tags. A caller fills a Builder inside the companion invoke block, and build
 * hands the whole builder to the private constructor, which reads each of the twenty-five fields
 * once. copy seeds a Builder from an existing request, so a block changes only the fields it
 * touches. No field is required or checked here; every field starts null, and equals, hashCode and
 * toString each cover all of them.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbClusterRequest private constructor(builder: Builder) {
    /**
     * Lists here and below are kept as the builder's references, without copying.
     */
    public val availabilityZones: List<String>? = builder.availabilityZones
    /**
     * A nullable Int where null means not set, distinct from 0; nothing here bounds the value.
     */
    public val backupRetentionPeriod: Int? = builder.backupRetentionPeriod
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbClusterParameterGroupName: String? = builder.dbClusterParameterGroupName
    public val dbSubnetGroupName: String? = builder.dbSubnetGroupName
    /**
     * Like the other Boolean fields, this one has three states: null leaves the choice unset,
     * which is distinct from false.
     */
    public val deletionProtection: Boolean? = builder.deletionProtection
    public val enableCloudwatchLogsExports: List<String>? = builder.enableCloudwatchLogsExports
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val globalClusterIdentifier: String? = builder.globalClusterIdentifier
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * manageMasterUserPassword and masterUserPassword are independent fields, and nothing in this
     * class relates one to the other.
     */
    public val manageMasterUserPassword: Boolean? = builder.manageMasterUserPassword
    public val masterUserPassword: String? = builder.masterUserPassword
    public val masterUserSecretKmsKeyId: String? = builder.masterUserSecretKmsKeyId
    public val masterUsername: String? = builder.masterUsername
    public val networkType: String? = builder.networkType
    /**
     * A nullable Int with no range check in this class.
     */
    public val port: Int? = builder.port
    public val preSignedUrl: String? = builder.preSignedUrl
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    /**
     * A nested value object, so request equality for this field defers to that type's own equals.
     */
    public val serverlessV2ScalingConfiguration: ServerlessV2ScalingConfiguration? = builder.serverlessV2ScalingConfiguration
    public val storageEncrypted: Boolean? = builder.storageEncrypted
    public val storageType: String? = builder.storageType
    public val tags: List<Tag>? = builder.tags
    /**
     * Compared by content and order, so the same identifiers in another order make two requests
     * unequal.
     */
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateDbClusterRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order as name=value pairs separated by commas; the last
     * field has no trailing comma before the closing parenthesis, and null fields print as null.
     */
    override fun toString(): String = buildString {
        append("CreateDbClusterRequest(")
        append("availabilityZones=$availabilityZones,")
        append("backupRetentionPeriod=$backupRetentionPeriod,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName,")
        append("dbSubnetGroupName=$dbSubnetGroupName,")
        append("deletionProtection=$deletionProtection,")
        append("enableCloudwatchLogsExports=$enableCloudwatchLogsExports,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("globalClusterIdentifier=$globalClusterIdentifier,")
        append("kmsKeyId=$kmsKeyId,")
        append("manageMasterUserPassword=$manageMasterUserPassword,")
        append("masterUserPassword=$masterUserPassword,")
        append("masterUserSecretKmsKeyId=$masterUserSecretKmsKeyId,")
        append("masterUsername=$masterUsername,")
        append("networkType=$networkType,")
        append("port=$port,")
        append("preSignedUrl=$preSignedUrl,")
        append("preferredBackupWindow=$preferredBackupWindow,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("serverlessV2ScalingConfiguration=$serverlessV2ScalingConfiguration,")
        append("storageEncrypted=$storageEncrypted,")
        append("storageType=$storageType,")
        append("tags=$tags,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all twenty-five fields with a multiplier of 31, where null contributes 0. For
        // example, with only port = 5 set, the fields before port contribute nothing and the eight
        // fields after it each multiply by 31, so the hash is 5 times 31 to the eighth power,
        // wrapping on Int overflow.
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (backupRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroupName?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, while null gives 0, so null and
        // false hash differently.
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (enableCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (globalClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (manageMasterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (masterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (masterUserSecretKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (masterUsername?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (preSignedUrl?.hashCode() ?: 0)
        result = 31 * result + (preferredBackupWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (serverlessV2ScalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After an exact class match, the checks run field by field in declaration order and
        // return false at the first difference.
        if (other == null || this::class != other::class) return false
        other as CreateDbClusterRequest
        if (availabilityZones != other.availabilityZones) return false
        if (backupRetentionPeriod != other.backupRetentionPeriod) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        if (dbSubnetGroupName != other.dbSubnetGroupName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (enableCloudwatchLogsExports != other.enableCloudwatchLogsExports) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (globalClusterIdentifier != other.globalClusterIdentifier) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (manageMasterUserPassword != other.manageMasterUserPassword) return false
        if (masterUserPassword != other.masterUserPassword) return false
        if (masterUserSecretKmsKeyId != other.masterUserSecretKmsKeyId) return false
        if (masterUsername != other.masterUsername) return false
        if (networkType != other.networkType) return false
        if (port != other.port) return false
        if (preSignedUrl != other.preSignedUrl) return false
        if (preferredBackupWindow != other.preferredBackupWindow) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (serverlessV2ScalingConfiguration != other.serverlessV2ScalingConfiguration) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (storageType != other.storageType) return false
        if (tags != other.tags) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false
        return true
    }

    /**
     * copy with no block gives an equal but separate request; a block sets fields on the seeded
     * builder before build runs.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDbClusterRequest = Builder(this).apply(block).build()

    /**
     * Every var starts null, so a request built from an empty block has all twenty-five fields
     * null.
     */
    @SdkDsl
    public class Builder {
        public var availabilityZones: List<String>? = null
        public var backupRetentionPeriod: Int? = null
        public var dbClusterIdentifier: String? = null
        public var dbClusterParameterGroupName: String? = null
        public var dbSubnetGroupName: String? = null
        public var deletionProtection: Boolean? = null
        public var enableCloudwatchLogsExports: List<String>? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var globalClusterIdentifier: String? = null
        public var kmsKeyId: String? = null
        public var manageMasterUserPassword: Boolean? = null
        public var masterUserPassword: String? = null
        public var masterUserSecretKmsKeyId: String? = null
        public var masterUsername: String? = null
        public var networkType: String? = null
        public var port: Int? = null
        public var preSignedUrl: String? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var serverlessV2ScalingConfiguration: ServerlessV2ScalingConfiguration? = null
        public var storageEncrypted: Boolean? = null
        public var storageType: String? = null
        public var tags: List<Tag>? = null
        public var vpcSecurityGroupIds: List<String>? = null

        // This constructor is internal but marked @PublishedApi, which lets the public inline
        // invoke and copy call it from inlined caller code.
        @PublishedApi
        internal constructor()
        // Chains to the no-argument constructor, then copies every field reference from the source
        // request; lists and the nested scaling object are shared, not duplicated.
        @PublishedApi
        internal constructor(x: CreateDbClusterRequest) : this() {
            this.availabilityZones = x.availabilityZones
            this.backupRetentionPeriod = x.backupRetentionPeriod
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
            this.dbSubnetGroupName = x.dbSubnetGroupName
            this.deletionProtection = x.deletionProtection
            this.enableCloudwatchLogsExports = x.enableCloudwatchLogsExports
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.globalClusterIdentifier = x.globalClusterIdentifier
            this.kmsKeyId = x.kmsKeyId
            this.manageMasterUserPassword = x.manageMasterUserPassword
            this.masterUserPassword = x.masterUserPassword
            this.masterUserSecretKmsKeyId = x.masterUserSecretKmsKeyId
            this.masterUsername = x.masterUsername
            this.networkType = x.networkType
            this.port = x.port
            this.preSignedUrl = x.preSignedUrl
            this.preferredBackupWindow = x.preferredBackupWindow
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.serverlessV2ScalingConfiguration = x.serverlessV2ScalingConfiguration
            this.storageEncrypted = x.storageEncrypted
            this.storageType = x.storageType
            this.tags = x.tags
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
        }

        // build does no validation, so whatever the builder holds becomes the request.
        @PublishedApi
        internal fun build(): CreateDbClusterRequest = CreateDbClusterRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
