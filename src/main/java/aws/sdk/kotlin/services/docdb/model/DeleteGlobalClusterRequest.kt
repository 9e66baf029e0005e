/*
 * Carries the input of a global cluster delete call as a single nullable identifier. The Builder,
 * reached from the companion invoke or copy, supplies the value that the private constructor
 * stores; toString, hashCode and equals all use only that identifier.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteGlobalClusterRequest private constructor(builder: Builder) {
    public val globalClusterIdentifier: String? = builder.globalClusterIdentifier

    public companion object {
        /**
         * Example: DeleteGlobalClusterRequest { globalClusterIdentifier = "g1" } yields a request
         * whose toString is DeleteGlobalClusterRequest(globalClusterIdentifier=g1).
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteGlobalClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteGlobalClusterRequest(")
        append("globalClusterIdentifier=$globalClusterIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the identifier's hash, or 0 if the identifier is null.
        var result = globalClusterIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteGlobalClusterRequest
        if (globalClusterIdentifier != other.globalClusterIdentifier) return false
        return true
    }

    /**
     * Copies the identifier into a new builder, lets block change it, then builds a separate
     * request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteGlobalClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalClusterIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteGlobalClusterRequest) : this() {
            this.globalClusterIdentifier = x.globalClusterIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteGlobalClusterRequest = DeleteGlobalClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
