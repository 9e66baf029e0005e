/*
 * Read-only pair of nullable strings, a status and a group identifier, built through a Builder via
 * invoke or copy. equals and hashCode both use the two strings, with status taken first.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcSecurityGroupMembership private constructor(builder: Builder) {
    public val status: String? = builder.status
    public val vpcSecurityGroupId: String? = builder.vpcSecurityGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VpcSecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcSecurityGroupMembership(")
        append("status=$status,")
        append("vpcSecurityGroupId=$vpcSecurityGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // Status first, so swapping the two strings generally changes the hash. Example: status
        // "a" with a null id gives 31 * 97 + 0 = 3007.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (vpcSecurityGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VpcSecurityGroupMembership
        // Both strings must match for two memberships to be equal, with null matching only null.
        if (status != other.status) return false
        if (vpcSecurityGroupId != other.vpcSecurityGroupId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VpcSecurityGroupMembership = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: String? = null
        public var vpcSecurityGroupId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcSecurityGroupMembership) : this() {
            // Pre-fills both strings from x so that copy can change just one of them.
            this.status = x.status
            this.vpcSecurityGroupId = x.vpcSecurityGroupId
        }

        @PublishedApi
        internal fun build(): VpcSecurityGroupMembership = VpcSecurityGroupMembership(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
