/*
 * Immutable value holding a cluster role as two optional strings, roleArn and status. It is built
 * only through Builder, either from the companion invoke block or from copy. toString, hashCode
 * and equals each cover both fields.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbClusterRole private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbClusterRole = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbClusterRole(")
        append("roleArn=$roleArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = roleArn?.hashCode() ?: 0
        // Combines the fields with multiplier 31, and a null field adds 0. With roleArn null and
        // status "a", the result is 31 * 0 + 97 = 97.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbClusterRole
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DbClusterRole = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both builder fields start null, so a field that the invoke block leaves unset stays null
        // in the built role.
        public var roleArn: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbClusterRole) : this() {
            this.roleArn = x.roleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DbClusterRole = DbClusterRole(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
