package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about a pending maintenance action for a resource.
 */
public class PendingMaintenanceAction private constructor(builder: Builder) {
    /**
     *  The type of pending maintenance action that is available for the resource.
     */
    public val action: kotlin.String? = builder.action

    /**
     *  The date of the maintenance window when the action is applied.
    The maintenance action is applied to the resource during its first maintenance window after this date.
     */
    public val autoAppliedAfterDate: aws.smithy.kotlin.runtime.time.Instant? = builder.autoAppliedAfterDate

    /**
     * The effective date when the pending maintenance action is applied to the resource. This date takes into account opt-in requests received from the [ApplyPendingMaintenanceAction] API, the [AutoAppliedAfterDate], and the [ForcedApplyDate]. This value is blank if an opt-in request has not been received and nothing has been specified for AutoAppliedAfterDate or ForcedApplyDate.
     */
    public val currentApplyDate: aws.smithy.kotlin.runtime.time.Instant? = builder.currentApplyDate

    /**
     *  A description providing more detail about the maintenance action.
     */
    public val description: kotlin.String? = builder.description

    /**
     *  The date when the maintenance action is automatically applied.
    The maintenance action is applied to the resource on this date regardless of the maintenance window for the resource.
    If this date is _not_ specified, no _new_ date is specified by the [ApplyAction] parameter of the [ApplyPendingMaintenanceAction] API operation, and the available maintenance action is specified for the resource, then _a new_ [ForcedApplyDate] is set one year from the present date.
     */
    public val forcedApplyDate: aws.smithy.kotlin.runtime.time.Instant? = builder.forcedApplyDate

    /**
     *  Indicates the type of opt-in request that has been received for the resource.
     */
    public val optInStatus: kotlin.String? = builder.optInStatus

    public companion object {
        /**
         * Lets callers write PendingMaintenanceAction { action = ... }. Any field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PendingMaintenanceAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PendingMaintenanceAction(")
        append("action=$action,")
        append("autoAppliedAfterDate=$autoAppliedAfterDate,")
        append("currentApplyDate=$currentApplyDate,")
        append("description=$description,")
        append("forcedApplyDate=$forcedApplyDate,")
        append("optInStatus=$optInStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A nullable String's hashCode() gives 0 for null, so this matches the `?: 0` fallback on
        // the other fields. For example, if every field is null the result is 0; if only action is
        // set, the result is its hash times 31^5 (28629151), wrapping on Int overflow.
        var result = action.hashCode()
        result = 31 * result + (autoAppliedAfterDate?.hashCode() ?: 0)
        result = 31 * result + (currentApplyDate?.hashCode() ?: 0)
        result = 31 * result + (description.hashCode())
        result = 31 * result + (forcedApplyDate?.hashCode() ?: 0)
        result = 31 * result + (optInStatus.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so any object of another type is unequal even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as PendingMaintenanceAction

        // These are the same six fields that hashCode and toString use. Equal objects therefore
        // hash alike, and a new field must be added to all three.
        if (action != other.action) return false
        if (autoAppliedAfterDate != other.autoAppliedAfterDate) return false
        if (currentApplyDate != other.currentApplyDate) return false
        if (description != other.description) return false
        if (forcedApplyDate != other.forcedApplyDate) return false
        if (optInStatus != other.optInStatus) return false

        return true
    }

    /**
     * Starts from a builder that holds every current value, so the block changes only what it
     * sets. The default empty block gives an equal object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PendingMaintenanceAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  The type of pending maintenance action that is available for the resource.
         */
        public var action: kotlin.String? = null
        /**
         *  The date of the maintenance window when the action is applied.
        The maintenance action is applied to the resource during its first maintenance window after this date.
         */
        public var autoAppliedAfterDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The effective date when the pending maintenance action is applied to the resource. This date takes into account opt-in requests received from the [ApplyPendingMaintenanceAction] API, the [AutoAppliedAfterDate], and the [ForcedApplyDate]. This value is blank if an opt-in request has not been received and nothing has been specified for AutoAppliedAfterDate or ForcedApplyDate.
         */
        public var currentApplyDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  A description providing more detail about the maintenance action.
         */
        public var description: kotlin.String? = null
        /**
         *  The date when the maintenance action is automatically applied.
        The maintenance action is applied to the resource on this date regardless of the maintenance window for the resource.
        If this date is _not_ specified, no _new_ date is specified by the [ApplyAction] parameter of the [ApplyPendingMaintenanceAction] API operation, and the available maintenance action is specified for the resource, then _a new_ [ForcedApplyDate] is set one year from the present date.
         */
        public var forcedApplyDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  Indicates the type of opt-in request that has been received for the resource.
         */
        public var optInStatus: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // @PublishedApi is needed because the public inline copy() is expanded at call sites
        // outside this module and calls this internal constructor.
        @PublishedApi
        internal constructor(x: PendingMaintenanceAction) : this() {
            // Every field must be copied here, or copy() would silently reset the missing one to
            // null.
            this.action = x.action
            this.autoAppliedAfterDate = x.autoAppliedAfterDate
            this.currentApplyDate = x.currentApplyDate
            this.description = x.description
            this.forcedApplyDate = x.forcedApplyDate
            this.optInStatus = x.optInStatus
        }

        @PublishedApi
        internal fun build(): PendingMaintenanceAction = PendingMaintenanceAction(this)

        // No field is required, so there is nothing to fill in and the same builder is returned as
        // is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
