/*
 * Read-only holder of an availability zone object, an identifier string and a status string, all
 * nullable. It is created through a Builder via invoke or copy. equals and hashCode fold the three
 * properties in declaration order, and the nested AvailabilityZone is compared through its own
 * equals.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Subnet private constructor(builder: Builder) {
    public val subnetAvailabilityZone: AvailabilityZone? = builder.subnetAvailabilityZone
    public val subnetIdentifier: String? = builder.subnetIdentifier
    public val subnetStatus: String? = builder.subnetStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Subnet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Subnet(")
        append("subnetAvailabilityZone=$subnetAvailabilityZone,")
        append("subnetIdentifier=$subnetIdentifier,")
        append("subnetStatus=$subnetStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with subnetIdentifier "a" and the other two null, result goes 0, then 31 * 0 +
        // 97 = 97, then 31 * 97 + 0 = 3007.
        var result = subnetAvailabilityZone?.hashCode() ?: 0
        result = 31 * result + (subnetIdentifier?.hashCode() ?: 0)
        result = 31 * result + (subnetStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Subnet
        // Delegates to AvailabilityZone's equals. Two null zones count as equal.
        if (subnetAvailabilityZone != other.subnetAvailabilityZone) return false
        if (subnetIdentifier != other.subnetIdentifier) return false
        if (subnetStatus != other.subnetStatus) return false
        return true
    }

    /**
     * The copy shares the same AvailabilityZone object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Subnet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetAvailabilityZone: AvailabilityZone? = null
        public var subnetIdentifier: String? = null
        public var subnetStatus: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Subnet) : this() {
            // Copies the three properties from x, with the zone copied by reference.
            this.subnetAvailabilityZone = x.subnetAvailabilityZone
            this.subnetIdentifier = x.subnetIdentifier
            this.subnetStatus = x.subnetStatus
        }

        @PublishedApi
        internal fun build(): Subnet = Subnet(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
