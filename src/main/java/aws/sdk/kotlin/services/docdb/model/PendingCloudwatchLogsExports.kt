/*
 * Describes log types queued to be turned on and off as two optional string lists. It is built and
 * copied through a Builder like the other model types. Equality and hashing treat each list by its
 * contents and order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PendingCloudwatchLogsExports private constructor(builder: Builder) {
    public val logTypesToDisable: List<String>? = builder.logTypesToDisable
    public val logTypesToEnable: List<String>? = builder.logTypesToEnable

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PendingCloudwatchLogsExports = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PendingCloudwatchLogsExports(")
        append("logTypesToDisable=$logTypesToDisable,")
        append("logTypesToEnable=$logTypesToEnable")
        append(")")
    }

    /**
     * A null list contributes 0, but an empty list contributes 1. So a null disable list with an
     * empty enable list hashes to 1, while an empty disable list with a null enable list hashes to
     * 31.
     */
    override fun hashCode(): Int {
        var result = logTypesToDisable?.hashCode() ?: 0
        result = 31 * result + (logTypesToEnable?.hashCode() ?: 0)
        return result
    }

    /**
     * Null and an empty list are not equal here, so "nothing pending" and "unset" stay distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PendingCloudwatchLogsExports
        if (logTypesToDisable != other.logTypesToDisable) return false
        if (logTypesToEnable != other.logTypesToEnable) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PendingCloudwatchLogsExports = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logTypesToDisable: List<String>? = null
        public var logTypesToEnable: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PendingCloudwatchLogsExports) : this() {
            // Shares both list references with the source instance.
            this.logTypesToDisable = x.logTypesToDisable
            this.logTypesToEnable = x.logTypesToEnable
        }

        @PublishedApi
        internal fun build(): PendingCloudwatchLogsExports = PendingCloudwatchLogsExports(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
