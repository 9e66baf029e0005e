/*
 * Holds one optional zone name as an immutable value built through a Builder. The companion invoke
 * runs a block on a fresh Builder and builds it, and copy does the same on a Builder seeded from
 * this instance. Equality and hash depend only on name.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AvailabilityZone private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AvailabilityZone = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AvailabilityZone(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so two instances with null names are equal and hash alike.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so only another AvailabilityZone can compare equal.
        if (other == null || this::class != other::class) return false
        other as AvailabilityZone
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AvailabilityZone = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AvailabilityZone) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AvailabilityZone = AvailabilityZone(this)

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
