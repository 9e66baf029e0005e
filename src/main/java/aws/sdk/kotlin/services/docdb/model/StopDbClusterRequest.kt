/*
 * Single-field request value holding a nullable cluster identifier, set through a Builder via
 * invoke or copy. Nothing here requires the identifier, so a request built with an empty block has
 * it null.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDbClusterRequest private constructor(builder: Builder) {
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StopDbClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints, for example, StopDbClusterRequest(dbClusterIdentifier=null) when the identifier was
     * never set.
     */
    override fun toString(): String = buildString {
        append("StopDbClusterRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The identifier's String hash, or 0 when it is null. For example, "a" gives 97.
        var result = dbClusterIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as StopDbClusterRequest
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        return true
    }

    /**
     * Example: copy { dbClusterIdentifier = "b" } yields a request for "b" and leaves this one
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StopDbClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StopDbClusterRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
        }

        @PublishedApi
        internal fun build(): StopDbClusterRequest = StopDbClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
