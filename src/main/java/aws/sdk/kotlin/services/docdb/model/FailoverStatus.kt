/*
 * Maps status strings to a closed set of three known states plus a catch-all that keeps any
 * unrecognised string, so parsing never fails.
 */
package aws.sdk.kotlin.services.docdb.model

public sealed class FailoverStatus {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "pending" gives Pending, while "Pending" gives
         * SdkUnknown("Pending"). In both cases, value on the result returns the input string.
         */
        public fun fromValue(`value`: kotlin.String): FailoverStatus = when (value) {
            "cancelling" -> Cancelling
            "failing-over" -> FailingOver
            "pending" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FailoverStatus> = values

        /**
         * Built on first use. It lists only the three known objects and never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<FailoverStatus> by lazy {
            listOf(
                Cancelling,
                FailingOver,
                Pending,
            )
        }
    }

    public object Cancelling : FailoverStatus() {
        override val value: kotlin.String = "cancelling"

        override fun toString(): kotlin.String = "Cancelling"
    }

    public object FailingOver : FailoverStatus() {
        override val value: kotlin.String = "failing-over"

        override fun toString(): kotlin.String = "FailingOver"
    }

    public object Pending : FailoverStatus() {
        override val value: kotlin.String = "pending"

        override fun toString(): kotlin.String = "Pending"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FailoverStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
