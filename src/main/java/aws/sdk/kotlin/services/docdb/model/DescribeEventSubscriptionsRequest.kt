/*
 * Carries an optional filter list, marker, record count and subscription name as an immutable
 * request value. Instances come only from the companion invoke or from copy. Each of these runs a
 * lambda against a Builder and then calls build(), which passes the Builder to the private
 * constructor. equals, hashCode and toString all cover the four fields in one fixed order,
 * starting with filters.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventSubscriptionsRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * The name is stored as given. An empty string is kept and stays distinct from null in equals.
     */
    public val subscriptionName: String? = builder.subscriptionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventSubscriptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventSubscriptionsRequest(")
        append("filters=$filters,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("subscriptionName=$subscriptionName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        // With only subscriptionName "a", the earlier nulls contribute 0, so the hash is 31 * 0 +
        // 97 = 97.
        result = 31 * result + (subscriptionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false
        other as DescribeEventSubscriptionsRequest
        if (filters != other.filters) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (subscriptionName != other.subscriptionName) return false
        return true
    }

    /**
     * Running copy with the default empty block yields a distinct object that is equal to this one
     * and has the same hash.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEventSubscriptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var subscriptionName: String? = null

        @PublishedApi
        internal constructor()
        // Each field, including the filters list reference, is taken straight from the source, so
        // both objects share that list.
        @PublishedApi
        internal constructor(x: DescribeEventSubscriptionsRequest) : this() {
            this.filters = x.filters
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.subscriptionName = x.subscriptionName
        }

        @PublishedApi
        internal fun build(): DescribeEventSubscriptionsRequest = DescribeEventSubscriptionsRequest(this)

        // Returns this Builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
