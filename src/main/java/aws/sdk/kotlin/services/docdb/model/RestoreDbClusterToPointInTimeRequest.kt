package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An immutable request whose only way in is the Builder. Every field is nullable, and a field left
 * unset stays null here instead of taking a default.
 */
public class RestoreDbClusterToPointInTimeRequest private constructor(builder: Builder) {
    /**
     * The name of the new cluster to be created.  Constraints:   Must contain from 1 to 63 letters, numbers, or hyphens.   The first character must be a letter.   Cannot end with a hyphen or contain two consecutive hyphens.   Must not be a reserved word for the chosen database engine.
     */
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier

    /**
     * The name of the subnet group to use for the new cluster.  Constraints: Must match the name of an existing `DBSubnetGroup`. Must not be default.  Example: `mySubnetgroup`
     */
    public val dbSubnetGroupName: String? = builder.dbSubnetGroupName

    /**
     * Specifies whether this cluster can be deleted. If `DeletionProtection` is enabled, the cluster cannot be deleted unless it is modified and `DeletionProtection` is disabled. `DeletionProtection` protects clusters from being accidentally deleted.
     */
    public val deletionProtection: Boolean? = builder.deletionProtection

    /**
     * The list of logs that the restored cluster is to export to Amazon CloudWatch Logs. If this value is not specified, no logs are exported.
     */
    public val enableCloudwatchLogsExports: List<String>? = builder.enableCloudwatchLogsExports

    /**
     * The AWS KMS key identifier to use when restoring an encrypted cluster from an encrypted cluster. The KMS key identifier is the Amazon Resource Name (ARN) for the AWS KMS encryption key. If you are restoring a cluster with the same AWS account that owns the KMS encryption key used to encrypt the new cluster, then you can use the KMS key alias instead of the ARN for the KMS encryption key. If you do not specify a value for the `KmsKeyId` parameter, then the following occurs:   If `RestoreType` is `copy-on-write`, then the new cluster is encrypted with the same KMS key as the source cluster.   If `RestoreType` is `full-copy`, the new cluster is encrypted with the default KMS key for your account.   If this identifier is for a multi-Region KMS key, specify the key ARN.  If the cluster identified by `DBClusterIdentifier` is encrypted, then the restored cluster is encrypted using the KMS key that was used to encrypt the source cluster.
     */
    public val kmsKeyId: String? = builder.kmsKeyId

    /**
     * The network type of the cluster.  The network type is determined by the `DBSubnetGroup` specified for the cluster. A `DBSubnetGroup` can support only the IPv4 protocol or the IPv4 and the IPv6 protocols (`DUAL`).   Valid Values: `IPV4 | DUAL`
     */
    public val networkType: String? = builder.networkType

    /**
     * The port number on which the new cluster accepts connections.  Constraints: Must be a value from `1150` to `65535`.  Default: The default port for the engine.
     */
    public val port: Int? = builder.port

    /**
     * The date and time to restore the cluster to.  Valid Values: Value must be a time in Universal Coordinated Time (UTC) format  Constraints:   Must be before the latest restorable time for the instance.   Must be specified if the `UseLatestRestorableTime` parameter is not provided.   Cannot be specified if the `UseLatestRestorableTime` parameter is enabled.   Cannot be specified if the `RestoreType` parameter is `copy-on-write`.   Example: `2015-03-07T23:45:00Z`
     */
    public val restoreToTime: aws.smithy.kotlin.runtime.time.Instant? = builder.restoreToTime

    /**
     * The type of restore to be performed.  You can specify one of the following values:    `full-copy` - The new cluster is restored as a full copy of the source cluster.   `copy-on-write` - The new cluster is restored as a clone of the source cluster.  If you don't specify a `RestoreType` value, then the new cluster is restored as a full copy of the source cluster.
     */
    public val restoreType: String? = builder.restoreType

    /**
     * The scaling configuration of an Amazon DocumentDB Serverless cluster.
     */
    public val serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration? = builder.serverlessV2ScalingConfiguration

    /**
     * The identifier of the source cluster from which to restore.  Constraints:   Must match the identifier of an existing DBCluster.
     */
    public val sourceDbClusterIdentifier: String? = builder.sourceDbClusterIdentifier

    /**
     * Specifies the storage type to be associated with the DB cluster.  Valid values: standard | iopt1  Default value is standard  When you create an Amazon DocumentDB DB cluster with the storage type set to iopt1, the storage type is returned in the response. The storage type isn't returned when you set it to standard.
     */
    public val storageType: String? = builder.storageType

    /**
     * The tags to be assigned to the restored cluster.
     */
    public val tags: List<aws.sdk.kotlin.services.docdb.model.Tag>? = builder.tags

    /**
     * A value that is set to `true` to restore the cluster to the latest restorable backup time, and `false` otherwise.  Default: `false`  Constraints: Cannot be specified if the `RestoreToTime` parameter is provided.
     */
    public val useLatestRestorableTime: Boolean? = builder.useLatestRestorableTime

    /**
     * A list of VPC security groups that the new cluster belongs to.
     */
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * Allows the form RestoreDbClusterToPointInTimeRequest { ... }. Fields the block does not
         * set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, including kmsKeyId, and prints null fields as null.
     * Only the last entry has no trailing comma, so a new field added at the end needs a comma on
     * the entry before it.
     */
    override fun toString(): String = buildString {
        append("RestoreDbClusterToPointInTimeRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbSubnetGroupName=$dbSubnetGroupName,")
        append("deletionProtection=$deletionProtection,")
        append("enableCloudwatchLogsExports=$enableCloudwatchLogsExports,")
        append("kmsKeyId=$kmsKeyId,")
        append("networkType=$networkType,")
        append("port=$port,")
        append("restoreToTime=$restoreToTime,")
        append("restoreType=$restoreType,")
        append("serverlessV2ScalingConfiguration=$serverlessV2ScalingConfiguration,")
        append("sourceDbClusterIdentifier=$sourceDbClusterIdentifier,")
        append("storageType=$storageType,")
        append("tags=$tags,")
        append("useLatestRestorableTime=$useLatestRestorableTime,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds")
        append(")")
    }

    /**
     * Folds the fields with the usual 31 multiplier, and a null field adds 0. A request with every
     * field null hashes to 0. Int arithmetic overflows and wraps silently here, which does no harm
     * to a hash. The field set must stay the same as the one in equals, or equal requests could
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (dbSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (enableCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        // An Int's hash is its own value, so the Int is added directly. A null port and a port of
        // 0 add the same amount to the hash. equals still tells them apart, so only hash buckets
        // collide.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (restoreToTime?.hashCode() ?: 0)
        result = 31 * result + (restoreType?.hashCode() ?: 0)
        result = 31 * result + (serverlessV2ScalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sourceDbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (useLatestRestorableTime?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same fifteen fields as hashCode. The list fields use List equality, so lists with
     * the same elements in the same order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check. An object of any other
        // class, even one that matches field for field, is never equal.
        if (other == null || this::class != other::class) return false

        // The class check above makes this cast always succeed.
        other as RestoreDbClusterToPointInTimeRequest

        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbSubnetGroupName != other.dbSubnetGroupName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (enableCloudwatchLogsExports != other.enableCloudwatchLogsExports) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (networkType != other.networkType) return false
        if (port != other.port) return false
        if (restoreToTime != other.restoreToTime) return false
        if (restoreType != other.restoreType) return false
        if (serverlessV2ScalingConfiguration != other.serverlessV2ScalingConfiguration) return false
        if (sourceDbClusterIdentifier != other.sourceDbClusterIdentifier) return false
        if (storageType != other.storageType) return false
        if (tags != other.tags) return false
        if (useLatestRestorableTime != other.useLatestRestorableTime) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false

        return true
    }

    /**
     * Seeds a Builder with every current value, then lets the block override some of them. Fields
     * the block leaves alone carry over unchanged. The list fields are passed by reference, so the
     * copy shares the same list instances as this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest = Builder(this).apply(block).build()

    /**
     * Every builder field starts as null. Setting a field back to null makes it unset again.
     */
    @SdkDsl
    public class Builder {
        /**
         * The name of the new cluster to be created.  Constraints:   Must contain from 1 to 63 letters, numbers, or hyphens.   The first character must be a letter.   Cannot end with a hyphen or contain two consecutive hyphens.   Must not be a reserved word for the chosen database engine.
         */
        public var dbClusterIdentifier: String? = null

        /**
         * The name of the subnet group to use for the new cluster.  Constraints: Must match the name of an existing `DBSubnetGroup`. Must not be default.  Example: `mySubnetgroup`
         */
        public var dbSubnetGroupName: String? = null

        /**
         * Specifies whether this cluster can be deleted. If `DeletionProtection` is enabled, the cluster cannot be deleted unless it is modified and `DeletionProtection` is disabled. `DeletionProtection` protects clusters from being accidentally deleted.
         */
        public var deletionProtection: Boolean? = null

        /**
         * The list of logs that the restored cluster is to export to Amazon CloudWatch Logs. If this value is not specified, no logs are exported.
         */
        public var enableCloudwatchLogsExports: List<String>? = null

        /**
         * The AWS KMS key identifier to use when restoring an encrypted cluster from an encrypted cluster. The KMS key identifier is the Amazon Resource Name (ARN) for the AWS KMS encryption key. If you are restoring a cluster with the same AWS account that owns the KMS encryption key used to encrypt the new cluster, then you can use the KMS key alias instead of the ARN for the KMS encryption key. If you do not specify a value for the `KmsKeyId` parameter, then the following occurs:   If `RestoreType` is `copy-on-write`, then the new cluster is encrypted with the same KMS key as the source cluster.   If `RestoreType` is `full-copy`, the new cluster is encrypted with the default KMS key for your account.   If this identifier is for a multi-Region KMS key, specify the key ARN.  If the cluster identified by `DBClusterIdentifier` is encrypted, then the restored cluster is encrypted using the KMS key that was used to encrypt the source cluster.
         */
        public var kmsKeyId: String? = null

        /**
         * The network type of the cluster.  The network type is determined by the `DBSubnetGroup` specified for the cluster. A `DBSubnetGroup` can support only the IPv4 protocol or the IPv4 and the IPv6 protocols (`DUAL`).   Valid Values: `IPV4 | DUAL`
         */
        public var networkType: String? = null

        /**
         * The port number on which the new cluster accepts connections.  Constraints: Must be a value from `1150` to `65535`.  Default: The default port for the engine.
         */
        public var port: Int? = null

        /**
         * The date and time to restore the cluster to.  Valid Values: Value must be a time in Universal Coordinated Time (UTC) format  Constraints:   Must be before the latest restorable time for the instance.   Must be specified if the `UseLatestRestorableTime` parameter is not provided.   Cannot be specified if the `UseLatestRestorableTime` parameter is enabled.   Cannot be specified if the `RestoreType` parameter is `copy-on-write`.   Example: `2015-03-07T23:45:00Z`
         */
        public var restoreToTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The type of restore to be performed.  You can specify one of the following values:    `full-copy` - The new cluster is restored as a full copy of the source cluster.   `copy-on-write` - The new cluster is restored as a clone of the source cluster.  If you don't specify a `RestoreType` value, then the new cluster is restored as a full copy of the source cluster.
         */
        public var restoreType: String? = null

        /**
         * The scaling configuration of an Amazon DocumentDB Serverless cluster.
         */
        public var serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration? = null

        /**
         * The identifier of the source cluster from which to restore.  Constraints:   Must match the identifier of an existing DBCluster.
         */
        public var sourceDbClusterIdentifier: String? = null

        /**
         * Specifies the storage type to be associated with the DB cluster.  Valid values: standard | iopt1  Default value is standard  When you create an Amazon DocumentDB DB cluster with the storage type set to iopt1, the storage type is returned in the response. The storage type isn't returned when you set it to standard.
         */
        public var storageType: String? = null

        /**
         * The tags to be assigned to the restored cluster.
         */
        public var tags: List<aws.sdk.kotlin.services.docdb.model.Tag>? = null

        /**
         * A value that is set to `true` to restore the cluster to the latest restorable backup time, and `false` otherwise.  Default: `false`  Constraints: Cannot be specified if the `RestoreToTime` parameter is provided.
         */
        public var useLatestRestorableTime: Boolean? = null

        /**
         * A list of VPC security groups that the new cluster belongs to.
         */
        public var vpcSecurityGroupIds: List<String>? = null

        // @PublishedApi is needed because the public inline copy calls this internal code. Without
        // it, an inline public function could not reference these internal members.
        @PublishedApi
        internal constructor()

        // Every field must be carried over here. A field added to the class but left out of this
        // list would reset to null on every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbSubnetGroupName = x.dbSubnetGroupName
            this.deletionProtection = x.deletionProtection
            this.enableCloudwatchLogsExports = x.enableCloudwatchLogsExports
            this.kmsKeyId = x.kmsKeyId
            this.networkType = x.networkType
            this.port = x.port
            this.restoreToTime = x.restoreToTime
            this.restoreType = x.restoreType
            this.serverlessV2ScalingConfiguration = x.serverlessV2ScalingConfiguration
            this.sourceDbClusterIdentifier = x.sourceDbClusterIdentifier
            this.storageType = x.storageType
            this.tags = x.tags
            this.useLatestRestorableTime = x.useLatestRestorableTime
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
        }

        // Changes nothing and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }

        // Builds without checking any value. The documented rules are not checked here. These
        // include the 1150 to 65535 port range, the 1 to 63 character identifier, and the rule
        // that restoreToTime and useLatestRestorableTime cannot both be given.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest = RestoreDbClusterToPointInTimeRequest(this)
        // Builds a fresh ServerlessV2ScalingConfiguration from the block and replaces any value
        // set earlier. Nothing from a previous configuration is merged in.
        public fun serverlessV2ScalingConfiguration(block: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration.Builder.() -> kotlin.Unit) {
            this.serverlessV2ScalingConfiguration = aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration.invoke(block)
        }
    }
}
