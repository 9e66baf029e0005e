/*
 * Holds a nullable list of DbInstance and a nullable marker string as an immutable value. It is
 * built only through the nested Builder, via the companion invoke or copy. Both of these end in
 * build(), which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbInstancesResponse private constructor(builder: Builder) {
    public val dbInstances: List<DbInstance>? = builder.dbInstances
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbInstancesResponse(")
        append("dbInstances=$dbInstances,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbInstances?.hashCode() ?: 0
        // If only the marker is set, the hash is the marker's own hashCode, because the null list
        // contributes 31 * 0 = 0.
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbInstancesResponse
        // A null list and an empty list are unequal, so responses that differ only in that way do
        // not match.
        if (dbInstances != other.dbInstances) return false
        if (marker != other.marker) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbInstances: List<DbInstance>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbInstancesResponse) : this() {
            // The list reference is shared with the source instance, not duplicated.
            this.dbInstances = x.dbInstances
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeDbInstancesResponse = DescribeDbInstancesResponse(this)

        // Returns the same Builder; neither field changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
