/*
 * Holds a nullable list of DbCluster and a nullable marker string as an immutable value. It is
 * built only by the nested Builder through the companion invoke or copy. Both of these end in
 * build(), which feeds the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbClustersResponse private constructor(builder: Builder) {
    public val dbClusters: List<DbCluster>? = builder.dbClusters
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Unset fields stay null, so DescribeDbClustersResponse {} is valid and has both
         * properties null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbClustersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbClustersResponse(")
        // The fields are joined with a comma and no space, for example
        // "DescribeDbClustersResponse(dbClusters=null,marker=null)".
        append("dbClusters=$dbClusters,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbClusters?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbClustersResponse
        // The lists are compared with their own equals, so two responses holding equal but
        // distinct lists still compare equal.
        if (dbClusters != other.dbClusters) return false
        if (marker != other.marker) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbClustersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusters: List<DbCluster>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbClustersResponse) : this() {
            this.dbClusters = x.dbClusters
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeDbClustersResponse = DescribeDbClustersResponse(this)

        // Gives back the same Builder, untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
