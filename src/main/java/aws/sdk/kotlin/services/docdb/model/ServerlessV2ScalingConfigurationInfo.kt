/*
 * Holds the same two nullable Double bounds as ServerlessV2ScalingConfiguration, with the same
 * builder-based construction. It is a separate class, though, and because equals compares runtime
 * classes, an instance of this class never equals an instance of that one, even when the bounds
 * match.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerlessV2ScalingConfigurationInfo private constructor(builder: Builder) {
    public val maxCapacity: Double? = builder.maxCapacity
    public val minCapacity: Double? = builder.minCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerlessV2ScalingConfigurationInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServerlessV2ScalingConfigurationInfo(")
        append("maxCapacity=$maxCapacity,")
        append("minCapacity=$minCapacity")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from maxCapacity's hash, or 0 when it is null, then computes 31 times that plus
        // minCapacity's hash, or plus 0. Two null bounds therefore hash to 0.
        var result = maxCapacity?.hashCode() ?: 0
        result = 31 * result + (minCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison rather than an is-check, so only instances of this class can be
        // equal.
        if (other == null || this::class != other::class) return false
        other as ServerlessV2ScalingConfigurationInfo
        if (maxCapacity != other.maxCapacity) return false
        if (minCapacity != other.minCapacity) return false
        return true
    }

    /**
     * Builds a new instance from this one's bounds as changed by the block, leaving the receiver
     * as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServerlessV2ScalingConfigurationInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxCapacity: Double? = null
        public var minCapacity: Double? = null

        @PublishedApi
        internal constructor()
        // Copies both bounds from x into the fresh builder that copy then passes to the block.
        @PublishedApi
        internal constructor(x: ServerlessV2ScalingConfigurationInfo) : this() {
            this.maxCapacity = x.maxCapacity
            this.minCapacity = x.minCapacity
        }

        @PublishedApi
        internal fun build(): ServerlessV2ScalingConfigurationInfo = ServerlessV2ScalingConfigurationInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
