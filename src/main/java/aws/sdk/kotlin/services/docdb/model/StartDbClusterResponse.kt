/*
 * Holds the result of starting a DocDB cluster, which is one optional DbCluster. Instances come
 * from the companion invoke or from copy, and both run a block on a Builder. copy seeds that
 * Builder from this response. The cluster is read from the Builder at construction, and equality,
 * hash and text form all defer to that DbCluster.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of [StartDbCluster].
 */
public class StartDbClusterResponse private constructor(builder: Builder) {

    /**
     * Detailed information about a cluster.
     */
    public val dbCluster: DbCluster? = builder.dbCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartDbClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartDbClusterResponse(")
        append("dbCluster=${dbCluster}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbCluster?.hashCode() ?: 0
        return result
    }

    /**
     * Two responses are equal only if they are the same class and their DbCluster values are equal
     * by DbCluster's own equals, or both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartDbClusterResponse

        if (dbCluster != other.dbCluster) return false

        return true
    }


    public fun copy(block: Builder.() -> Unit = {}): StartDbClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Detailed information about a cluster.
         */
        public var dbCluster: DbCluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartDbClusterResponse) : this() {
            this.dbCluster = x.dbCluster
        }

        @PublishedApi
        internal fun build(): StartDbClusterResponse = StartDbClusterResponse(this)

        // Passes the block to invoke on DbCluster's companion, through the reference in
        // StartDbClusterResponseKt, and stores the result. Any earlier dbCluster is replaced, not
        // merged.
        public inline fun dbCluster(block: DbCluster.Builder.() -> Unit) { this.dbCluster = awsSdkKotlinServicesDocdbModelDbClusterDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
