/*
 * Carries the input for a global cluster failover as four optional values: two flags,
 * allowDataLoss and switchover, plus the global and target cluster identifiers. Callers write
 * FailoverGlobalClusterRequest { ... } to fill a Builder that build() turns into an immutable
 * request, or use copy to derive a changed request from an existing one. No value is checked here,
 * so any combination, including all nulls, builds.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverGlobalClusterRequest private constructor(builder: Builder) {
    public val allowDataLoss: Boolean? = builder.allowDataLoss
    public val globalClusterIdentifier: String? = builder.globalClusterIdentifier
    /**
     * Nullable like allowDataLoss, so leaving it unset yields null rather than false.
     */
    public val switchover: Boolean? = builder.switchover
    public val targetDbClusterIdentifier: String? = builder.targetDbClusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailoverGlobalClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailoverGlobalClusterRequest(")
        append("allowDataLoss=$allowDataLoss,")
        append("globalClusterIdentifier=$globalClusterIdentifier,")
        append("switchover=$switchover,")
        append("targetDbClusterIdentifier=$targetDbClusterIdentifier")
        append(")")
    }

    /**
     * With both flags null and the two identifiers hashing to g and t, the steps give g, then
     * 31*g, then 31*31*g + t = 961*g + t.
     */
    override fun hashCode(): Int {
        var result = allowDataLoss?.hashCode() ?: 0
        result = 31 * result + (globalClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (switchover?.hashCode() ?: 0)
        result = 31 * result + (targetDbClusterIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as FailoverGlobalClusterRequest
        if (allowDataLoss != other.allowDataLoss) return false
        if (globalClusterIdentifier != other.globalClusterIdentifier) return false
        if (switchover != other.switchover) return false
        if (targetDbClusterIdentifier != other.targetDbClusterIdentifier) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FailoverGlobalClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowDataLoss: Boolean? = null
        public var globalClusterIdentifier: String? = null
        public var switchover: Boolean? = null
        public var targetDbClusterIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FailoverGlobalClusterRequest) : this() {
            this.allowDataLoss = x.allowDataLoss
            this.globalClusterIdentifier = x.globalClusterIdentifier
            this.switchover = x.switchover
            this.targetDbClusterIdentifier = x.targetDbClusterIdentifier
        }

        @PublishedApi
        internal fun build(): FailoverGlobalClusterRequest = FailoverGlobalClusterRequest(this)

        // Returns this builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
