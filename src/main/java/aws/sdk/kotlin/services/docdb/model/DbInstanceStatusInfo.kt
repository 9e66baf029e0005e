/*
 * Describes one status entry as a message, a nullable normal flag, a status and a statusType.
 * DbInstance keeps these in its statusInfos list. Instances are made only through Builder, from
 * invoke or copy. equals and hashCode cover all four fields in order, so entries compare by value.
 * That lets a list of them be compared element by element.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbInstanceStatusInfo private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val normal: Boolean? = builder.normal
    public val status: String? = builder.status
    public val statusType: String? = builder.statusType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbInstanceStatusInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbInstanceStatusInfo(")
        append("message=$message,")
        append("normal=$normal,")
        append("status=$status,")
        append("statusType=$statusType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        // A Boolean hashes to 1231 for true and 1237 for false, while null adds 0. With message
        // null and normal true, this step gives 31 * 0 + 1231 = 1231.
        result = 31 * result + (normal?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbInstanceStatusInfo
        if (message != other.message) return false
        // A null flag equals only null, so unknown and false are treated as different.
        if (normal != other.normal) return false
        if (status != other.status) return false
        if (statusType != other.statusType) return false
        return true
    }

    /**
     * Builds a new entry from this one's four values, with only the fields the block sets changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbInstanceStatusInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var normal: Boolean? = null
        public var status: String? = null
        public var statusType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbInstanceStatusInfo) : this() {
            this.message = x.message
            this.normal = x.normal
            this.status = x.status
            this.statusType = x.statusType
        }

        @PublishedApi
        internal fun build(): DbInstanceStatusInfo = DbInstanceStatusInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
