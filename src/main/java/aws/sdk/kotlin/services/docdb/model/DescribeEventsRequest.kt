/*
 * Carries nine optional inputs for an event query: a duration, start and end Instants, a list of
 * event category strings, filters, a marker, a record count, a source identifier and a SourceType.
 * Instances are immutable and are produced only by running a lambda on a Builder through the
 * companion invoke or copy, followed by build(). build() hands the Builder to the private
 * constructor, which reads each field once. The other members walk the same nine fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeEventsRequest private constructor(builder: Builder) {
    /**
     * build() stores the duration and both times independently, with no check that they agree or
     * that startTime comes before endTime.
     */
    public val duration: Int? = builder.duration
    public val endTime: Instant? = builder.endTime
    public val eventCategories: List<String>? = builder.eventCategories
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val sourceIdentifier: String? = builder.sourceIdentifier
    public val sourceType: SourceType? = builder.sourceType
    public val startTime: Instant? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsRequest(")
        append("duration=$duration,")
        append("endTime=$endTime,")
        append("eventCategories=$eventCategories,")
        append("filters=$filters,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceType=$sourceType,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Here duration leads the hash. With only duration = 60 set, eight more multiplications by
        // 31 follow, and any overflow wraps silently.
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (eventCategories?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeEventsRequest
        if (duration != other.duration) return false
        // The Instant and SourceType values are compared using their own equals implementations.
        if (endTime != other.endTime) return false
        if (eventCategories != other.eventCategories) return false
        if (filters != other.filters) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceType != other.sourceType) return false
        if (startTime != other.startTime) return false
        return true
    }

    /**
     * copy { startTime = null } clears only the start time, and the other eight values come from
     * this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duration: Int? = null
        public var endTime: Instant? = null
        public var eventCategories: List<String>? = null
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var sourceIdentifier: String? = null
        public var sourceType: SourceType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()
        // @PublishedApi is what lets the public inline copy reach this internal constructor from
        // outside the module.
        @PublishedApi
        internal constructor(x: DescribeEventsRequest) : this() {
            this.duration = x.duration
            this.endTime = x.endTime
            this.eventCategories = x.eventCategories
            this.filters = x.filters
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceType = x.sourceType
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): DescribeEventsRequest = DescribeEventsRequest(this)

        // Returns the same Builder; none of the nine fields is modified.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
