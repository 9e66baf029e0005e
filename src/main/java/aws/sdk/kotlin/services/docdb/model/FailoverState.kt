/*
 * Records a failover as an immutable value: whether data loss was allowed, the source and target
 * cluster ARNs, and a FailoverStatus. Because the constructor is private, instances come only from
 * the nested Builder through invoke or copy. Equality on the status follows FailoverStatus: known
 * states are single objects, and unknown ones compare by their string.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverState private constructor(builder: Builder) {
    public val dataLossAllowed: Boolean? = builder.dataLossAllowed
    public val fromDbClusterArn: String? = builder.fromDbClusterArn
    /**
     * Can hold any FailoverStatus, including an SdkUnknown that wraps an unrecognised string.
     */
    public val status: FailoverStatus? = builder.status
    public val toDbClusterArn: String? = builder.toDbClusterArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailoverState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailoverState(")
        append("dataLossAllowed=$dataLossAllowed,")
        append("fromDbClusterArn=$fromDbClusterArn,")
        append("status=$status,")
        append("toDbClusterArn=$toDbClusterArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataLossAllowed?.hashCode() ?: 0
        result = 31 * result + (fromDbClusterArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (toDbClusterArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as FailoverState
        if (dataLossAllowed != other.dataLossAllowed) return false
        if (fromDbClusterArn != other.fromDbClusterArn) return false
        // Two SdkUnknown statuses with the same string are equal because SdkUnknown is a data
        // class, so states carrying such statuses can still compare equal.
        if (status != other.status) return false
        if (toDbClusterArn != other.toDbClusterArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FailoverState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataLossAllowed: Boolean? = null
        public var fromDbClusterArn: String? = null
        public var status: FailoverStatus? = null
        public var toDbClusterArn: String? = null

        @PublishedApi
        internal constructor()
        // Seeds from x, so copy keeps every field its block does not assign.
        @PublishedApi
        internal constructor(x: FailoverState) : this() {
            this.dataLossAllowed = x.dataLossAllowed
            this.fromDbClusterArn = x.fromDbClusterArn
            this.status = x.status
            this.toDbClusterArn = x.toDbClusterArn
        }

        @PublishedApi
        internal fun build(): FailoverState = FailoverState(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
