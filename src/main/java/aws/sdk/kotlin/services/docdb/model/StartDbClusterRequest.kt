/*
 * Holds the input for starting a DocDB cluster, which is one optional cluster identifier. The
 * companion invoke runs a block on a fresh Builder and builds the request. copy seeds a Builder
 * from this request before its block runs, so any field the block leaves alone keeps its old
 * value. The identifier is read from the Builder once at construction, so later Builder changes do
 * not alter a built request.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input to [StartDbCluster].
 */
public class StartDbClusterRequest private constructor(builder: Builder) {

    /**
     * The DB cluster identifier of the DocumentDB cluster to be started.
     */
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartDbClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartDbClusterRequest(")
        append("dbClusterIdentifier=${dbClusterIdentifier}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbClusterIdentifier?.hashCode() ?: 0
        return result
    }

    /**
     * Equality requires the exact same class and equal identifiers; two requests with null
     * identifiers are equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartDbClusterRequest

        if (dbClusterIdentifier != other.dbClusterIdentifier) return false

        return true
    }


    public fun copy(block: Builder.() -> Unit = {}): StartDbClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The DB cluster identifier of the DocumentDB cluster to be started.
         */
        public var dbClusterIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartDbClusterRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
        }

        @PublishedApi
        internal fun build(): StartDbClusterRequest = StartDbClusterRequest(this)

        // Returns the builder unchanged, so a missing identifier is neither filled in nor rejected
        // here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
