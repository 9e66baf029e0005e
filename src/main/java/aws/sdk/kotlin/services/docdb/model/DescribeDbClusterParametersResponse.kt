/*
 * Wraps a nullable marker string and a nullable list of Parameter in an immutable object. Values
 * reach it only through the nested Builder, either fresh from the companion invoke or preloaded
 * from an existing instance by copy. build() passes the Builder to the private constructor, which
 * snapshots its fields.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbClusterParametersResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val parameters: List<Parameter>? = builder.parameters

    public companion object {
        /**
         * The Builder is created, configured by the block and built in one expression, so no
         * caller ever holds a half-filled instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbClusterParametersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbClusterParametersResponse(")
        append("marker=$marker,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        // The order of the fields matters: with marker "a" and no parameters the result is 31 * 97
        // + 0 = 3007, while swapping the order of the fields would give a different value.
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbClusterParametersResponse
        if (marker != other.marker) return false
        if (parameters != other.parameters) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbClusterParametersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbClusterParametersResponse) : this() {
            this.marker = x.marker
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): DescribeDbClusterParametersResponse = DescribeDbClusterParametersResponse(this)

        // Hands back this Builder unchanged, so calling it before build() makes no difference to
        // the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
