/*
 * Bundles an optional instance identifier, filter list, marker and record count into an immutable
 * request value. The nested Builder is the only way to set them: the companion invoke starts from
 * all nulls, and copy starts from an existing instance. build() then passes the Builder to the
 * private constructor, which reads the four fields once.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbInstancesRequest private constructor(builder: Builder) {
    public val dbInstanceIdentifier: String? = builder.dbInstanceIdentifier
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    /**
     * Any Int, including 0 or a negative number, is stored as given, because build() applies no
     * checks.
     */
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbInstancesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbInstancesRequest(")
        append("dbInstanceIdentifier=$dbInstanceIdentifier,")
        append("filters=$filters,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbInstanceIdentifier?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        // With dbInstanceIdentifier "a" and everything else null, the hash is 97 multiplied by 31
        // three times, which is 2887777.
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can pass this check, which makes the cast that
        // follows safe from ClassCastException.
        if (other == null || this::class != other::class) return false
        other as DescribeDbInstancesRequest
        if (dbInstanceIdentifier != other.dbInstanceIdentifier) return false
        if (filters != other.filters) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbInstanceIdentifier: String? = null
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal constructor()
        // @PublishedApi lets the public inline copy call this internal constructor from code
        // outside the module.
        @PublishedApi
        internal constructor(x: DescribeDbInstancesRequest) : this() {
            this.dbInstanceIdentifier = x.dbInstanceIdentifier
            this.filters = x.filters
            this.marker = x.marker
            this.maxRecords = x.maxRecords
        }

        @PublishedApi
        internal fun build(): DescribeDbInstancesRequest = DescribeDbInstancesRequest(this)

        // Gives back this Builder without modifying it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
