/*
 * Models a member's synchronization state as a closed set of singletons plus an SdkUnknown
 * fallback. fromValue maps a wire string to an object, and each object's value holds its wire
 * string.
 */
package aws.sdk.kotlin.services.docdb.model

public sealed class GlobalClusterMemberSynchronizationStatus {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Connected" yields SdkUnknown("Connected").
         * Unrecognized input never throws.
         */
        public fun fromValue(`value`: kotlin.String): GlobalClusterMemberSynchronizationStatus = when (value) {
            "connected" -> Connected
            "pending-resync" -> PendingResync
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the known objects; SdkUnknown is never in this list.
         */
        public fun values(): kotlin.collections.List<GlobalClusterMemberSynchronizationStatus> = values

        private val values: kotlin.collections.List<GlobalClusterMemberSynchronizationStatus> by lazy {
            listOf(
                Connected,
                PendingResync,
            )
        }
    }

    public object Connected : GlobalClusterMemberSynchronizationStatus() {
        override val value: kotlin.String = "connected"

        /**
         * Returns the Kotlin name, not the wire string; use value when the string sent to the
         * service is needed.
         */
        override fun toString(): kotlin.String = "Connected"
    }

    public object PendingResync : GlobalClusterMemberSynchronizationStatus() {
        override val value: kotlin.String = "pending-resync"

        override fun toString(): kotlin.String = "PendingResync"
    }

    public data class SdkUnknown(override val value: kotlin.String) : GlobalClusterMemberSynchronizationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
