/*
 * Describes the input of a request with one nullable field, dbClusterParameterGroupName. The value
 * is set on the Builder, via the companion invoke or copy, and read once by the private
 * constructor; equals, hashCode and toString all depend on that field alone.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDbClusterParameterGroupRequest private constructor(builder: Builder) {
    public val dbClusterParameterGroupName: String? = builder.dbClusterParameterGroupName

    public companion object {
        /**
         * Example: DeleteDbClusterParameterGroupRequest { dbClusterParameterGroupName = "pg1" }
         * prints as DeleteDbClusterParameterGroupRequest(dbClusterParameterGroupName=pg1).
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDbClusterParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDbClusterParameterGroupRequest(")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // The name's hash, or 0 when the name is null.
        var result = dbClusterParameterGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDbClusterParameterGroupRequest
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        return true
    }

    /**
     * With no block, copy returns a new request equal to this one, and setting the name in block
     * replaces only that value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDbClusterParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterParameterGroupName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteDbClusterParameterGroupRequest) : this() {
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
        }

        @PublishedApi
        internal fun build(): DeleteDbClusterParameterGroupRequest = DeleteDbClusterParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
