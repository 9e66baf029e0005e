package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Values are read from the builder once, when the request is constructed. Changing the builder
 * afterwards does not alter a request that was already built. Instances come only from invoke or
 * copy, because the constructor is private.
 */
public class RestoreDbClusterFromSnapshotRequest private constructor(builder: Builder) {
    public companion object {
        /**
         * invoke creates an empty builder, runs the block on it, and builds once, so any field the
         * block leaves unset stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest = Builder().apply(block).build()
    }

    /**
     * Provides the list of Amazon EC2 Availability Zones that instances in the restored DB cluster can be created in.
     */
    public val availabilityZones: List<kotlin.String>? = builder.availabilityZones
    /**
     * The name of the cluster to create from the snapshot or cluster snapshot. This parameter isn't case-sensitive.  Constraints:   * Must contain from 1 to 63 letters, numbers, or hyphens.   * The first character must be a letter.   * Cannot end with a hyphen or contain two consecutive hyphens.   Example: `my-snapshot-id`
     */
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier
    /**
     * The name of the cluster parameter group to associate with the restored cluster. If this argument is omitted, the default cluster parameter group for the specified engine is used.  Constraints:   * Must be 1 to 255 letters or numbers.   * First character must be a letter.   * Cannot end with a hyphen or contain two consecutive hyphens.
     */
    public val dbClusterParameterGroupName: kotlin.String? = builder.dbClusterParameterGroupName
    /**
     * The name of the subnet group to use for the new cluster.  Constraints: If provided, must match the name of an existing DBSubnetGroup.  Example: `mySubnetgroup`
     */
    public val dbSubnetGroupName: kotlin.String? = builder.dbSubnetGroupName
    /**
     * Specifies whether this cluster can be deleted. If `DeletionProtection` is enabled, the cluster cannot be deleted unless it is modified and `DeletionProtection` is disabled. `DeletionProtection` protects clusters from being accidentally deleted.
     */
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    /**
     * A list of log types that must be enabled for exporting to Amazon CloudWatch Logs.
     */
    public val enableCloudwatchLogsExports: List<kotlin.String>? = builder.enableCloudwatchLogsExports
    /**
     * The database engine to use for the new cluster.  Default: The same as source  Constraint: Must be compatible with the engine of the source
     */
    public val engine: kotlin.String? = builder.engine
    /**
     * The version of the database engine to use for the new cluster.
     */
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * The Amazon KMS key identifier to use when restoring an encrypted cluster from a DB snapshot or cluster snapshot.  The Amazon KMS key identifier is the Amazon Resource Name (ARN) for the KMS encryption key. If you are restoring a cluster with the same Amazon account that owns the KMS encryption key used to encrypt the new cluster, then you can use the KMS key alias instead of the ARN for the KMS encryption key. If you don't specify a value for the `KmsKeyId` parameter, then the following occurs:   * If the snapshot or cluster snapshot in `SnapshotIdentifier` is encrypted, then the restored cluster is encrypted using the KMS key that was used to encrypt the snapshot or the cluster snapshot.   * If the snapshot or the cluster snapshot in `SnapshotIdentifier` is not encrypted, then the restored DB cluster is not encrypted.
     */
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * The network type of the cluster.  The network type is determined by the `DBSubnetGroup` specified for the cluster. A `DBSubnetGroup` can support only the IPv4 protocol or the IPv4 and the IPv6 protocols (`DUAL`).  Valid Values: `IPV4 | DUAL`
     */
    public val networkType: kotlin.String? = builder.networkType
    /**
     * The port number on which the instances in the restored cluster accept connections.  Default: `27017`
     */
    public val port: kotlin.Int? = builder.port
    public val serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration? = builder.serverlessV2ScalingConfiguration
    /**
     * The identifier for the snapshot or cluster snapshot to restore from.  You can use either the name or the Amazon Resource Name (ARN) to specify a cluster snapshot. However, you can use only the ARN to specify a snapshot.  Constraints:   * Must match the identifier of an existing snapshot.
     */
    public val snapshotIdentifier: kotlin.String? = builder.snapshotIdentifier
    /**
     * The storage type to associate with the DB cluster. If you specify `io1`, you must also include a value for the `Iops` parameter. Valid values are `standard | iopt1` Default value is `standard`
     */
    public val storageType: kotlin.String? = builder.storageType
    /**
     * The tags to be assigned to the restored cluster.
     */
    public val tags: List<aws.sdk.kotlin.services.docdb.model.Tag>? = builder.tags
    /**
     * A list of virtual private cloud (VPC) security groups that the new cluster will belong to.
     */
    public val vpcSecurityGroupIds: List<kotlin.String>? = builder.vpcSecurityGroupIds

    /**
     * Fields appear in declaration order, separated by commas, with none after the last one. A
     * null field prints as "null", and lists print their elements through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("RestoreDbClusterFromSnapshotRequest(")
        append("availabilityZones=$availabilityZones,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName,")
        append("dbSubnetGroupName=$dbSubnetGroupName,")
        append("deletionProtection=$deletionProtection,")
        append("enableCloudwatchLogsExports=$enableCloudwatchLogsExports,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        append("networkType=$networkType,")
        append("port=$port,")
        append("serverlessV2ScalingConfiguration=$serverlessV2ScalingConfiguration,")
        append("snapshotIdentifier=$snapshotIdentifier,")
        append("storageType=$storageType,")
        append("tags=$tags,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is folded in as result = 31 * result + fieldHash, and a null field adds 0.
        // For example, if every field is null the hash is 0. If only port is 1, the hash is 31^5 =
        // 28,629,151, because five fields follow port. Larger values wrap around on Int overflow.
        // Keep the field order and set in step with equals.
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (enableCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        // Int's hash code is its own value, so port is folded in directly, and a null port counts
        // as 0 just like the other absent fields.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (serverlessV2ScalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (snapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Both objects must have the same runtime class, not just a compatible type, so an
        // instance of any other class is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as RestoreDbClusterFromSnapshotRequest

        // Lists are compared element by element and in order, so the same availability zones or
        // tags listed in a different order make two requests unequal.
        if (availabilityZones != other.availabilityZones) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        if (dbSubnetGroupName != other.dbSubnetGroupName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (enableCloudwatchLogsExports != other.enableCloudwatchLogsExports) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (networkType != other.networkType) return false
        if (port != other.port) return false
        if (serverlessV2ScalingConfiguration != other.serverlessV2ScalingConfiguration) return false
        if (snapshotIdentifier != other.snapshotIdentifier) return false
        if (storageType != other.storageType) return false
        if (tags != other.tags) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false

        return true
    }

    /**
     * The copy starts with every field of this request, and the block then overrides only what it
     * sets. The builder takes the same list and object references, so the original and the copy
     * share them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest = Builder(this).apply(block).build()

    /**
     * Marks the builder as a DSL receiver. When nested builders carry the same marker, members of
     * the outer builder can't be reached implicitly from inside an inner block.
     */
    @SdkDsl
    public class Builder {
        /**
         * Provides the list of Amazon EC2 Availability Zones that instances in the restored DB cluster can be created in.
         */
        public var availabilityZones: List<kotlin.String>? = null
        /**
         * The name of the cluster to create from the snapshot or cluster snapshot. This parameter isn't case-sensitive.  Constraints:   * Must contain from 1 to 63 letters, numbers, or hyphens.   * The first character must be a letter.   * Cannot end with a hyphen or contain two consecutive hyphens.   Example: `my-snapshot-id`
         */
        public var dbClusterIdentifier: kotlin.String? = null
        /**
         * The name of the cluster parameter group to associate with the restored cluster. If this argument is omitted, the default cluster parameter group for the specified engine is used.  Constraints:   * Must be 1 to 255 letters or numbers.   * First character must be a letter.   * Cannot end with a hyphen or contain two consecutive hyphens.
         */
        public var dbClusterParameterGroupName: kotlin.String? = null
        /**
         * The name of the subnet group to use for the new cluster.  Constraints: If provided, must match the name of an existing DBSubnetGroup.  Example: `mySubnetgroup`
         */
        public var dbSubnetGroupName: kotlin.String? = null
        /**
         * Specifies whether this cluster can be deleted. If `DeletionProtection` is enabled, the cluster cannot be deleted unless it is modified and `DeletionProtection` is disabled. `DeletionProtection` protects clusters from being accidentally deleted.
         */
        public var deletionProtection: kotlin.Boolean? = null
        /**
         * A list of log types that must be enabled for exporting to Amazon CloudWatch Logs.
         */
        public var enableCloudwatchLogsExports: List<kotlin.String>? = null
        /**
         * The database engine to use for the new cluster.  Default: The same as source  Constraint: Must be compatible with the engine of the source
         */
        public var engine: kotlin.String? = null
        /**
         * The version of the database engine to use for the new cluster.
         */
        public var engineVersion: kotlin.String? = null
        /**
         * The Amazon KMS key identifier to use when restoring an encrypted cluster from a DB snapshot or cluster snapshot.  The Amazon KMS key identifier is the Amazon Resource Name (ARN) for the KMS encryption key. If you are restoring a cluster with the same Amazon account that owns the KMS encryption key used to encrypt the new cluster, then you can use the KMS key alias instead of the ARN for the KMS encryption key. If you don't specify a value for the `KmsKeyId` parameter, then the following occurs:   * If the snapshot or cluster snapshot in `SnapshotIdentifier` is encrypted, then the restored cluster is encrypted using the KMS key that was used to encrypt the snapshot or the cluster snapshot.   * If the snapshot or the cluster snapshot in `SnapshotIdentifier` is not encrypted, then the restored DB cluster is not encrypted.
         */
        public var kmsKeyId: kotlin.String? = null
        /**
         * The network type of the cluster.  The network type is determined by the `DBSubnetGroup` specified for the cluster. A `DBSubnetGroup` can support only the IPv4 protocol or the IPv4 and the IPv6 protocols (`DUAL`).  Valid Values: `IPV4 | DUAL`
         */
        public var networkType: kotlin.String? = null
        /**
         * The port number on which the instances in the restored cluster accept connections.  Default: `27017`
         */
        public var port: kotlin.Int? = null
        public var serverlessV2ScalingConfiguration: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration? = null
        /**
         * The identifier for the snapshot or cluster snapshot to restore from.  You can use either the name or the Amazon Resource Name (ARN) to specify a cluster snapshot. However, you can use only the ARN to specify a snapshot.  Constraints:   * Must match the identifier of an existing snapshot.
         */
        public var snapshotIdentifier: kotlin.String? = null
        /**
         * The storage type to associate with the DB cluster. If you specify `io1`, you must also include a value for the `Iops` parameter. Valid values are `standard | iopt1` Default value is `standard`
         */
        public var storageType: kotlin.String? = null
        /**
         * The tags to be assigned to the restored cluster.
         */
        public var tags: List<aws.sdk.kotlin.services.docdb.model.Tag>? = null
        /**
         * A list of virtual private cloud (VPC) security groups that the new cluster will belong to.
         */
        public var vpcSecurityGroupIds: List<kotlin.String>? = null

        // The no-argument constructor is internal but published, so the inline companion and copy
        // paths can create a builder while outside code cannot call it directly.
        @PublishedApi
        internal constructor()


        // Because copy is public and inline, its body is compiled into callers. Any internal
        // member it reaches must therefore be @PublishedApi, or callers outside the module could
        // not link to it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest) : this() {
            this.availabilityZones = x.availabilityZones
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
            this.dbSubnetGroupName = x.dbSubnetGroupName
            this.deletionProtection = x.deletionProtection
            this.enableCloudwatchLogsExports = x.enableCloudwatchLogsExports
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.kmsKeyId = x.kmsKeyId
            this.networkType = x.networkType
            this.port = x.port
            this.serverlessV2ScalingConfiguration = x.serverlessV2ScalingConfiguration
            this.snapshotIdentifier = x.snapshotIdentifier
            this.storageType = x.storageType
            this.tags = x.tags
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
        }

        // Performs no checks: every field may still be null, and the request simply takes whatever
        // the builder holds at this moment.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest = RestoreDbClusterFromSnapshotRequest(this)

        // Returns this same builder with no field filled in or adjusted.
        internal fun correctErrors(): Builder = apply {}

        public fun serverlessV2ScalingConfiguration(block: aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a fresh configuration from the block and replaces any earlier value; settings
            // from a previous call are not merged in.
            this.serverlessV2ScalingConfiguration = awsSdkKotlinServicesDocdbModelServerlessV2ScalingConfigurationDslBuilderRef.invoke(block)
        }
    }
}

/**
 * A single file-level reference to the companion, used by the DSL setter so that it does not have
 * to spell out the full path each time.
 */
private val awsSdkKotlinServicesDocdbModelServerlessV2ScalingConfigurationDslBuilderRef = aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration.Companion
