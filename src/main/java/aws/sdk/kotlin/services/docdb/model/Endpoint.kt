/*
 * Immutable value holding an address, a hosted zone id and a port, each optional, created through
 * a mutable Builder filled inside a lambda. invoke starts from an empty Builder, and copy starts
 * from one seeded with this instance's values. build() reads the builder's fields once, so later
 * changes to that builder do not affect the built object.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Endpoint private constructor(builder: Builder) {
    public val address: String? = builder.address
    public val hostedZoneId: String? = builder.hostedZoneId
    public val port: Int? = builder.port

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("address=$address,")
        append("hostedZoneId=$hostedZoneId,")
        append("port=$port")
        append(")")
    }

    /**
     * Folds the fields in declaration order. For example, address null, hostedZoneId hashing to z
     * and port 5432 give (31*0 + z)*31 + 5432.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (hostedZoneId?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Endpoint
        if (address != other.address) return false
        if (hostedZoneId != other.hostedZoneId) return false
        if (port != other.port) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var address: String? = null
        public var hostedZoneId: String? = null
        public var port: Int? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.hostedZoneId = x.hostedZoneId
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
