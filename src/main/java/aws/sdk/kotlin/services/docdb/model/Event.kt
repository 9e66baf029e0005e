/*
 * Describes one event as an immutable record: a timestamp, category strings, a message, a source
 * ARN, a source identifier and a SourceType, all nullable. Values are set on the nested Builder
 * inside a lambda and frozen by build(). copy starts from the existing values, so only the fields
 * assigned in its block change. equals compares all six fields in order and returns at the first
 * mismatch, and hashCode folds the same six fields, so equal events hash equally.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Event private constructor(builder: Builder) {
    public val date: Instant? = builder.date
    public val eventCategories: List<String>? = builder.eventCategories
    public val message: String? = builder.message
    public val sourceArn: String? = builder.sourceArn
    public val sourceIdentifier: String? = builder.sourceIdentifier
    public val sourceType: SourceType? = builder.sourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Event(")
        append("date=$date,")
        append("eventCategories=$eventCategories,")
        append("message=$message,")
        append("sourceArn=$sourceArn,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceType=$sourceType")
        append(")")
    }

    /**
     * An event with only date set, hashing to d, gives d*31^5, because each of the five later null
     * fields multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (eventCategories?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (sourceArn?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal
        // even if its fields match.
        if (other == null || this::class != other::class) return false
        other as Event
        if (date != other.date) return false
        if (eventCategories != other.eventCategories) return false
        if (message != other.message) return false
        if (sourceArn != other.sourceArn) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var date: Instant? = null
        public var eventCategories: List<String>? = null
        public var message: String? = null
        public var sourceArn: String? = null
        public var sourceIdentifier: String? = null
        public var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()
        // Copies each field reference from x. The eventCategories list is shared with x, not
        // duplicated, so both refer to the same list instance.
        @PublishedApi
        internal constructor(x: Event) : this() {
            this.date = x.date
            this.eventCategories = x.eventCategories
            this.message = x.message
            this.sourceArn = x.sourceArn
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        // Returns this builder with every field left as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
