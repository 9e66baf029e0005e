/*
 * Holds a list of Event values and a marker string as an immutable object built through a nested
 * mutable Builder. Callers fill a Builder inside a lambda through invoke or copy, and build() then
 * copies its fields into read-only properties. Equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventsResponse private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsResponse(")
        append("events=$events,")
        append("marker=$marker")
        append(")")
    }

    /**
     * Null fields hash as 0. With both fields null the result is 0. With only marker set to a
     * string hashing to h, the result is 31*0 + h = h.
     */
    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeEventsResponse
        if (events != other.events) return false
        if (marker != other.marker) return false
        return true
    }

    /**
     * Seeds a Builder from this instance, lets block override fields, and builds a new object.
     * With the default empty block, the result equals this one but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var events: List<Event>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeEventsResponse) : this() {
            this.events = x.events
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeEventsResponse = DescribeEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
