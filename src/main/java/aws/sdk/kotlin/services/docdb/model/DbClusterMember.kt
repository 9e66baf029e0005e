/*
 * Describes one member of a cluster as an immutable object of four nullable properties, built
 * through its nested Builder. invoke and copy both finish in build, which hands the Builder to the
 * private constructor. equals and hashCode use the same four properties in one order. DbCluster's
 * equals and hashCode rely on this class when they compare member lists.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbClusterMember private constructor(builder: Builder) {
    public val dbClusterParameterGroupStatus: String? = builder.dbClusterParameterGroupStatus
    public val dbInstanceIdentifier: String? = builder.dbInstanceIdentifier
    /**
     * Null means the value was not set, which is distinct from false.
     */
    public val isClusterWriter: Boolean? = builder.isClusterWriter
    /**
     * Any Int the builder held is kept, since no range is checked here.
     */
    public val promotionTier: Int? = builder.promotionTier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbClusterMember = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbClusterMember(")
        append("dbClusterParameterGroupStatus=$dbClusterParameterGroupStatus,")
        append("dbInstanceIdentifier=$dbInstanceIdentifier,")
        append("isClusterWriter=$isClusterWriter,")
        append("promotionTier=$promotionTier")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with isClusterWriter = true, promotionTier = 1 and the rest null, the steps
        // give 0, 0, 1231, and then 31 * 1231 + 1 = 38162.
        var result = dbClusterParameterGroupStatus?.hashCode() ?: 0
        result = 31 * result + (dbInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (isClusterWriter?.hashCode() ?: 0)
        result = 31 * result + (promotionTier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbClusterMember
        if (dbClusterParameterGroupStatus != other.dbClusterParameterGroupStatus) return false
        if (dbInstanceIdentifier != other.dbInstanceIdentifier) return false
        if (isClusterWriter != other.isClusterWriter) return false
        if (promotionTier != other.promotionTier) return false
        return true
    }

    /**
     * Only the fields the block sets change; the rest carry over from this member.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbClusterMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterParameterGroupStatus: String? = null
        public var dbInstanceIdentifier: String? = null
        public var isClusterWriter: Boolean? = null
        public var promotionTier: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbClusterMember) : this() {
            this.dbClusterParameterGroupStatus = x.dbClusterParameterGroupStatus
            this.dbInstanceIdentifier = x.dbInstanceIdentifier
            this.isClusterWriter = x.isClusterWriter
            this.promotionTier = x.promotionTier
        }

        @PublishedApi
        internal fun build(): DbClusterMember = DbClusterMember(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
