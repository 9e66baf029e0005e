/*
 * Read-only pair of a nullable list of PendingMaintenanceAction and a nullable identifier string,
 * built only through a Builder via the companion invoke or copy. equals and hashCode both use the
 * two properties, so instances with equal lists and equal identifiers compare equal and hash the
 * same.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourcePendingMaintenanceActions private constructor(builder: Builder) {
    public val pendingMaintenanceActionDetails: List<PendingMaintenanceAction>? = builder.pendingMaintenanceActionDetails
    public val resourceIdentifier: String? = builder.resourceIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourcePendingMaintenanceActions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourcePendingMaintenanceActions(")
        append("pendingMaintenanceActionDetails=$pendingMaintenanceActionDetails,")
        append("resourceIdentifier=$resourceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's own hashCode folds its elements in order. Example: a null list with
        // resourceIdentifier "a" gives 0 and then 31 * 0 + 97 = 97.
        var result = pendingMaintenanceActionDetails?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResourcePendingMaintenanceActions
        // List equality is element by element in order. An empty list does not equal null, and the
        // same actions in a different order are not equal.
        if (pendingMaintenanceActionDetails != other.pendingMaintenanceActionDetails) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourcePendingMaintenanceActions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pendingMaintenanceActionDetails: List<PendingMaintenanceAction>? = null
        public var resourceIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourcePendingMaintenanceActions) : this() {
            // Copies the list reference, not its elements, so the builder and the source object
            // share one list.
            this.pendingMaintenanceActionDetails = x.pendingMaintenanceActionDetails
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): ResourcePendingMaintenanceActions = ResourcePendingMaintenanceActions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
