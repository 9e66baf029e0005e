/*
 * Pairs a source type string with a list of event category strings as an immutable value built
 * from a nested Builder. invoke and copy both run a caller's lambda on a Builder and then call
 * build(), which copies the two fields into read-only properties. toString, equals and hashCode
 * cover exactly these two fields.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventCategoriesMap private constructor(builder: Builder) {
    public val eventCategories: List<String>? = builder.eventCategories
    /**
     * Held as a plain String here, unlike Event, which uses the SourceType type.
     */
    public val sourceType: String? = builder.sourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventCategoriesMap = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventCategoriesMap(")
        append("eventCategories=$eventCategories,")
        append("sourceType=$sourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventCategories?.hashCode() ?: 0
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as EventCategoriesMap
        // List equality is element by element and in order, so the same categories in a different
        // order make two maps unequal.
        if (eventCategories != other.eventCategories) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EventCategoriesMap = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventCategories: List<String>? = null
        public var sourceType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EventCategoriesMap) : this() {
            this.eventCategories = x.eventCategories
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): EventCategoriesMap = EventCategoriesMap(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
