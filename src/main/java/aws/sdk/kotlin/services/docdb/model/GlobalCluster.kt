/*
 * Describes a global cluster as twelve nullable fields, including a nested FailoverState, lists of
 * GlobalClusterMember and Tag, and flags for deletion protection and storage encryption. A
 * caller's lambda fills the mutable Builder and build() copies each field into a read-only
 * property, while copy goes the other way by seeding a Builder from an existing cluster. Because
 * failoverState, members and tags are objects, equals and hashCode delegate to their own equals
 * and hashCode. Two clusters therefore match only when those nested values match too.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalCluster private constructor(builder: Builder) {
    public val databaseName: String? = builder.databaseName
    public val deletionProtection: Boolean? = builder.deletionProtection
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    /**
     * Nested immutable value, so changing one of its fields means replacing it. For example,
     * cluster.copy { failoverState = failoverState?.copy { status = FailoverStatus.Pending } }
     * reads the seeded builder value and stores a new FailoverState.
     */
    public val failoverState: FailoverState? = builder.failoverState
    public val globalClusterArn: String? = builder.globalClusterArn
    public val globalClusterIdentifier: String? = builder.globalClusterIdentifier
    /**
     * List order matters for equality, so the same members in another order make two clusters
     * unequal.
     */
    public val globalClusterMembers: List<GlobalClusterMember>? = builder.globalClusterMembers
    public val globalClusterResourceId: String? = builder.globalClusterResourceId
    public val status: String? = builder.status
    public val storageEncrypted: Boolean? = builder.storageEncrypted
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GlobalCluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GlobalCluster(")
        append("databaseName=$databaseName,")
        append("deletionProtection=$deletionProtection,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("failoverState=$failoverState,")
        append("globalClusterArn=$globalClusterArn,")
        append("globalClusterIdentifier=$globalClusterIdentifier,")
        append("globalClusterMembers=$globalClusterMembers,")
        append("globalClusterResourceId=$globalClusterResourceId,")
        append("status=$status,")
        append("storageEncrypted=$storageEncrypted,")
        append("tagList=$tagList")
        append(")")
    }

    /**
     * Folds twelve fields in declared order. A cluster with only tagList set hashes to that list's
     * hash, because the eleven earlier null fields keep the running value at 0.
     */
    override fun hashCode(): Int {
        var result = databaseName?.hashCode() ?: 0
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (failoverState?.hashCode() ?: 0)
        result = 31 * result + (globalClusterArn?.hashCode() ?: 0)
        result = 31 * result + (globalClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (globalClusterMembers?.hashCode() ?: 0)
        result = 31 * result + (globalClusterResourceId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands identical runtime classes before comparing fields. Since GlobalCluster is final,
        // this only rejects objects of other types.
        if (other == null || this::class != other::class) return false
        other as GlobalCluster
        if (databaseName != other.databaseName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (failoverState != other.failoverState) return false
        if (globalClusterArn != other.globalClusterArn) return false
        if (globalClusterIdentifier != other.globalClusterIdentifier) return false
        if (globalClusterMembers != other.globalClusterMembers) return false
        if (globalClusterResourceId != other.globalClusterResourceId) return false
        if (status != other.status) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (tagList != other.tagList) return false
        return true
    }

    /**
     * build() creates a new object, so changes made in block never reach the cluster that copy was
     * called on.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GlobalCluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseName: String? = null
        public var deletionProtection: Boolean? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var failoverState: FailoverState? = null
        public var globalClusterArn: String? = null
        public var globalClusterIdentifier: String? = null
        public var globalClusterMembers: List<GlobalClusterMember>? = null
        public var globalClusterResourceId: String? = null
        public var status: String? = null
        public var storageEncrypted: Boolean? = null
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()
        // Takes every property from x. The member and tag lists and the FailoverState are shared
        // by reference with x.
        @PublishedApi
        internal constructor(x: GlobalCluster) : this() {
            this.databaseName = x.databaseName
            this.deletionProtection = x.deletionProtection
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.failoverState = x.failoverState
            this.globalClusterArn = x.globalClusterArn
            this.globalClusterIdentifier = x.globalClusterIdentifier
            this.globalClusterMembers = x.globalClusterMembers
            this.globalClusterResourceId = x.globalClusterResourceId
            this.status = x.status
            this.storageEncrypted = x.storageEncrypted
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): GlobalCluster = GlobalCluster(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
