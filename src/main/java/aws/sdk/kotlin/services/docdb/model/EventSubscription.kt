/*
 * Represents an event subscription as ten nullable fields: identifiers, an enabled flag, category
 * and source-id lists, topic and subscription ARNs, a source type, a status and a creation time.
 * The object is read-only. All construction goes through the nested Builder, either fresh via
 * invoke or seeded from an existing subscription via copy, and build() reads each builder field
 * once. equals, hashCode and toString each walk the ten fields in the same declared order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventSubscription private constructor(builder: Builder) {
    public val custSubscriptionId: String? = builder.custSubscriptionId
    public val customerAwsId: String? = builder.customerAwsId
    /**
     * Nullable, so an unset flag is distinct from false and makes the subscription compare unequal
     * to one with enabled = false.
     */
    public val enabled: Boolean? = builder.enabled
    public val eventCategoriesList: List<String>? = builder.eventCategoriesList
    public val eventSubscriptionArn: String? = builder.eventSubscriptionArn
    public val snsTopicArn: String? = builder.snsTopicArn
    public val sourceIdsList: List<String>? = builder.sourceIdsList
    public val sourceType: String? = builder.sourceType
    public val status: String? = builder.status
    /**
     * Kept as a String rather than an Instant, so it is compared and hashed as text.
     */
    public val subscriptionCreationTime: String? = builder.subscriptionCreationTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventSubscription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventSubscription(")
        append("custSubscriptionId=$custSubscriptionId,")
        append("customerAwsId=$customerAwsId,")
        append("enabled=$enabled,")
        append("eventCategoriesList=$eventCategoriesList,")
        append("eventSubscriptionArn=$eventSubscriptionArn,")
        append("snsTopicArn=$snsTopicArn,")
        append("sourceIdsList=$sourceIdsList,")
        append("sourceType=$sourceType,")
        append("status=$status,")
        append("subscriptionCreationTime=$subscriptionCreationTime")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so field
     * order matters: swapping the values of status and sourceType generally changes the result.
     * Null fields add 0, so a subscription with every field unset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = custSubscriptionId?.hashCode() ?: 0
        result = 31 * result + (customerAwsId?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (eventCategoriesList?.hashCode() ?: 0)
        result = 31 * result + (eventSubscriptionArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (sourceIdsList?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subscriptionCreationTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as EventSubscription
        if (custSubscriptionId != other.custSubscriptionId) return false
        if (customerAwsId != other.customerAwsId) return false
        if (enabled != other.enabled) return false
        if (eventCategoriesList != other.eventCategoriesList) return false
        if (eventSubscriptionArn != other.eventSubscriptionArn) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (sourceIdsList != other.sourceIdsList) return false
        if (sourceType != other.sourceType) return false
        if (status != other.status) return false
        if (subscriptionCreationTime != other.subscriptionCreationTime) return false
        return true
    }

    /**
     * For example, sub.copy { enabled = false } keeps the other nine fields and yields a new
     * instance. sub itself is never modified, since its properties are read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EventSubscription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var custSubscriptionId: String? = null
        public var customerAwsId: String? = null
        public var enabled: Boolean? = null
        public var eventCategoriesList: List<String>? = null
        public var eventSubscriptionArn: String? = null
        public var snsTopicArn: String? = null
        public var sourceIdsList: List<String>? = null
        public var sourceType: String? = null
        public var status: String? = null
        public var subscriptionCreationTime: String? = null

        @PublishedApi
        internal constructor()
        // Assigns each property of x to the matching var. The two lists are assigned by reference
        // rather than duplicated.
        @PublishedApi
        internal constructor(x: EventSubscription) : this() {
            this.custSubscriptionId = x.custSubscriptionId
            this.customerAwsId = x.customerAwsId
            this.enabled = x.enabled
            this.eventCategoriesList = x.eventCategoriesList
            this.eventSubscriptionArn = x.eventSubscriptionArn
            this.snsTopicArn = x.snsTopicArn
            this.sourceIdsList = x.sourceIdsList
            this.sourceType = x.sourceType
            this.status = x.status
            this.subscriptionCreationTime = x.subscriptionCreationTime
        }

        @PublishedApi
        internal fun build(): EventSubscription = EventSubscription(this)

        // Returns the same builder without altering any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
