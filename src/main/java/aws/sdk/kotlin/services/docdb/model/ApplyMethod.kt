/*
 * Maps wire strings to a closed set of apply methods. fromValue turns "immediate" or
 * "pending-reboot" into the matching singleton and keeps any other string as SdkUnknown, so
 * unrecognized strings never fail to parse. values() lists only the two known cases.
 */
package aws.sdk.kotlin.services.docdb.model

public sealed class ApplyMethod {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Immediate" becomes SdkUnknown("Immediate"),
         * not Immediate.
         */
        public fun fromValue(`value`: kotlin.String): ApplyMethod = when (value) {
            "immediate" -> Immediate
            "pending-reboot" -> PendingReboot
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ApplyMethod> = values

        /**
         * Built on first access and reused afterward; SdkUnknown instances are never part of this
         * list.
         */
        private val values: kotlin.collections.List<ApplyMethod> by lazy {
            listOf(
                Immediate,
                PendingReboot,
            )
        }
    }

    public object Immediate : ApplyMethod() {
        override val value: kotlin.String = "immediate"

        override fun toString(): kotlin.String = "Immediate"
    }

    public object PendingReboot : ApplyMethod() {
        override val value: kotlin.String = "pending-reboot"

        override fun toString(): kotlin.String = "PendingReboot"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ApplyMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
