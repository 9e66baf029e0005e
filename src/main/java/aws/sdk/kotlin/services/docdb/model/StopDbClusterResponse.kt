/*
 * Read-only wrapper around one nullable DbCluster, built through a Builder via invoke or copy.
 * equals, hashCode and toString delegate to that DbCluster, or treat it as null.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDbClusterResponse private constructor(builder: Builder) {
    public val dbCluster: DbCluster? = builder.dbCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StopDbClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopDbClusterResponse(")
        append("dbCluster=$dbCluster")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash of the DbCluster, or 0 when it is absent.
        var result = dbCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as StopDbClusterResponse
        // Compares with DbCluster's own equals, so what counts as equal here follows that class.
        if (dbCluster != other.dbCluster) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StopDbClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbCluster: DbCluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StopDbClusterResponse) : this() {
            // Copies the DbCluster reference, so the copy and the original share one DbCluster
            // object.
            this.dbCluster = x.dbCluster
        }

        @PublishedApi
        internal fun build(): StopDbClusterResponse = StopDbClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
