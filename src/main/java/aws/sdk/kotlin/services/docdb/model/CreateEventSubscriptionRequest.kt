/*
 * Carries the inputs for creating an event subscription as an immutable object that can only be
 * made through its nested Builder. CreateEventSubscriptionRequest { subscriptionName = "s";
 * enabled = true } creates an empty Builder, runs the block on it and hands it to the private
 * constructor, which reads each builder property once into a val. copy takes the same path, but it
 * first seeds the Builder from an existing instance. equals, hashCode and toString all cover the
 * same seven properties in one order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEventSubscriptionRequest private constructor(builder: Builder) {
    /**
     * A builder field that was never set stays null here, and nothing in this class checks that
     * any value is present.
     */
    public val enabled: Boolean? = builder.enabled
    /**
     * The constructor takes the builder's list reference as it is, so no copy of the list is made
     * here.
     */
    public val eventCategories: List<String>? = builder.eventCategories
    public val snsTopicArn: String? = builder.snsTopicArn
    public val sourceIds: List<String>? = builder.sourceIds
    public val sourceType: String? = builder.sourceType
    public val subscriptionName: String? = builder.subscriptionName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEventSubscriptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEventSubscriptionRequest(")
        append("enabled=$enabled,")
        append("eventCategories=$eventCategories,")
        append("snsTopicArn=$snsTopicArn,")
        append("sourceIds=$sourceIds,")
        append("sourceType=$sourceType,")
        append("subscriptionName=$subscriptionName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the properties as 31 * result + hash, with null counting as 0 and Int overflow
        // wrapping. With only tags set, to a list whose hash is h, every earlier step yields 0 and
        // the result is h.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (eventCategories?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (sourceIds?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (subscriptionName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateEventSubscriptionRequest
        if (enabled != other.enabled) return false
        if (eventCategories != other.eventCategories) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (sourceIds != other.sourceIds) return false
        if (sourceType != other.sourceType) return false
        if (subscriptionName != other.subscriptionName) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * The block edits a Builder preloaded from this instance, so this request stays unchanged and
     * any field the block leaves alone carries over.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateEventSubscriptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var eventCategories: List<String>? = null
        public var snsTopicArn: String? = null
        public var sourceIds: List<String>? = null
        public var sourceType: String? = null
        public var subscriptionName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateEventSubscriptionRequest) : this() {
            this.enabled = x.enabled
            this.eventCategories = x.eventCategories
            this.snsTopicArn = x.snsTopicArn
            this.sourceIds = x.sourceIds
            this.sourceType = x.sourceType
            this.subscriptionName = x.subscriptionName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateEventSubscriptionRequest = CreateEventSubscriptionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
