/*
 * Holds an immutable pair of values, a nullable list of DbClusterParameterGroup and a nullable
 * marker string, which are set only through the nested Builder. A caller fills a Builder inside a
 * lambda passed to the companion invoke or to copy. build() then hands that Builder to the private
 * constructor, which reads each field once into read-only properties. Equality, hashing and the
 * text form all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbClusterParameterGroupsResponse private constructor(builder: Builder) {
    public val dbClusterParameterGroups: List<DbClusterParameterGroup>? = builder.dbClusterParameterGroups
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Any field the block leaves unset stays null, so an empty block yields an instance whose
         * two properties are both null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbClusterParameterGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbClusterParameterGroupsResponse(")
        append("dbClusterParameterGroups=$dbClusterParameterGroups,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbClusterParameterGroups?.hashCode() ?: 0
        // A null counts as 0, and the earlier result is multiplied by 31 before the next field is
        // added; with no list and marker "ab" the hash is 31 * 0 + 3105 = 3105.
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbClusterParameterGroupsResponse
        if (dbClusterParameterGroups != other.dbClusterParameterGroups) return false
        if (marker != other.marker) return false
        return true
    }

    /**
     * The builder starts from this instance's values, so the block changes only what it assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbClusterParameterGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterParameterGroups: List<DbClusterParameterGroup>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbClusterParameterGroupsResponse) : this() {
            this.dbClusterParameterGroups = x.dbClusterParameterGroups
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeDbClusterParameterGroupsResponse = DescribeDbClusterParameterGroupsResponse(this)

        // Returns the same Builder with no field touched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
