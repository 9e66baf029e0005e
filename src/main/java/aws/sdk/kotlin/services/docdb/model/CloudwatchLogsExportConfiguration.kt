/*
 * Carries two optional lists of log type names, one to disable and one to enable, as an immutable
 * value built through a Builder. copy puts the current lists into a new Builder. Equality and
 * hashing compare both lists by their contents.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudwatchLogsExportConfiguration private constructor(builder: Builder) {
    /**
     * Keeps the list reference taken from the builder; no copy is made here.
     */
    public val disableLogTypes: List<String>? = builder.disableLogTypes
    public val enableLogTypes: List<String>? = builder.enableLogTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudwatchLogsExportConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudwatchLogsExportConfiguration(")
        append("disableLogTypes=$disableLogTypes,")
        append("enableLogTypes=$enableLogTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = disableLogTypes?.hashCode() ?: 0
        // Null and an empty list are distinct: null contributes 0 to the hash and fails equality
        // against an empty list.
        result = 31 * result + (enableLogTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CloudwatchLogsExportConfiguration
        // List equality goes element by element in order, so the same names in another order make
        // two configurations unequal.
        if (disableLogTypes != other.disableLogTypes) return false
        if (enableLogTypes != other.enableLogTypes) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CloudwatchLogsExportConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var disableLogTypes: List<String>? = null
        public var enableLogTypes: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CloudwatchLogsExportConfiguration) : this() {
            this.disableLogTypes = x.disableLogTypes
            this.enableLogTypes = x.enableLogTypes
        }

        @PublishedApi
        internal fun build(): CloudwatchLogsExportConfiguration = CloudwatchLogsExportConfiguration(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
