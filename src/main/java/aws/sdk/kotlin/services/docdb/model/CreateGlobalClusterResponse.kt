/*
 * Holds one nullable GlobalCluster value in an immutable object built through its nested Builder.
 * The companion invoke and copy both end in Builder.build, which passes the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGlobalClusterResponse private constructor(builder: Builder) {
    /**
     * Null when no GlobalCluster was set on the builder.
     */
    public val globalCluster: GlobalCluster? = builder.globalCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateGlobalClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGlobalClusterResponse(")
        append("globalCluster=$globalCluster")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one property, the hash is just that value's hash, or 0 when globalCluster is
        // null.
        var result = globalCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateGlobalClusterResponse
        // Equality rests entirely on GlobalCluster's own equals.
        if (globalCluster != other.globalCluster) return false
        return true
    }

    /**
     * With the default empty block, this returns a new object that is equal to this one but is not
     * the same instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateGlobalClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var globalCluster: GlobalCluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateGlobalClusterResponse) : this() {
            this.globalCluster = x.globalCluster
        }

        @PublishedApi
        internal fun build(): CreateGlobalClusterResponse = CreateGlobalClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
