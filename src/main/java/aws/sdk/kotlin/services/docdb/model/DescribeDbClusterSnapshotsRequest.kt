/*
 * Carries eight optional values for a describe call on cluster snapshots: two identifier strings,
 * a filter list, two flags, a marker, a record count and a snapshot type string. Instances are
 * immutable. They are produced by the companion invoke or by copy, each of which runs a
 * configuration lambda against a Builder and then calls build(). build() passes the Builder to the
 * private constructor, which copies every field once. equals, hashCode and toString each walk the
 * same eight fields in declaration order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbClusterSnapshotsRequest private constructor(builder: Builder) {
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbClusterSnapshotIdentifier: String? = builder.dbClusterSnapshotIdentifier
    /**
     * The list reference is stored exactly as the Builder held it. If a caller passed a
     * MutableList and later changes it, this property sees the change.
     */
    public val filters: List<Filter>? = builder.filters
    /**
     * Each flag has three states. Null means the flag was never set, and equals treats it as
     * different from false.
     */
    public val includePublic: Boolean? = builder.includePublic
    public val includeShared: Boolean? = builder.includeShared
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val snapshotType: String? = builder.snapshotType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbClusterSnapshotsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbClusterSnapshotsRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterSnapshotIdentifier=$dbClusterSnapshotIdentifier,")
        append("filters=$filters,")
        append("includePublic=$includePublic,")
        append("includeShared=$includeShared,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords,")
        append("snapshotType=$snapshotType")
        append(")")
    }

    /**
     * For example, if only includePublic = true, the result is 1231 after that field. Four further
     * multiplications by 31 then give 1136854351. Int arithmetic wraps instead of throwing, so
     * larger values silently overflow.
     */
    override fun hashCode(): Int {
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (dbClusterSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (includePublic?.hashCode() ?: 0)
        result = 31 * result + (includeShared?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is on the exact runtime class, so only another
        // DescribeDbClusterSnapshotsRequest can ever compare equal.
        if (other == null || this::class != other::class) return false
        other as DescribeDbClusterSnapshotsRequest
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterSnapshotIdentifier != other.dbClusterSnapshotIdentifier) return false
        if (filters != other.filters) return false
        if (includePublic != other.includePublic) return false
        if (includeShared != other.includeShared) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        if (snapshotType != other.snapshotType) return false
        return true
    }

    /**
     * Builder(this) preloads all eight values, so copy { marker = "m2" } keeps the other seven and
     * replaces only the marker.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbClusterSnapshotsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterIdentifier: String? = null
        public var dbClusterSnapshotIdentifier: String? = null
        public var filters: List<Filter>? = null
        public var includePublic: Boolean? = null
        public var includeShared: Boolean? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var snapshotType: String? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi so that the public inline copy can call this internal constructor
        // from callers' code.
        @PublishedApi
        internal constructor(x: DescribeDbClusterSnapshotsRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterSnapshotIdentifier = x.dbClusterSnapshotIdentifier
            this.filters = x.filters
            this.includePublic = x.includePublic
            this.includeShared = x.includeShared
            this.marker = x.marker
            this.maxRecords = x.maxRecords
            this.snapshotType = x.snapshotType
        }

        @PublishedApi
        internal fun build(): DescribeDbClusterSnapshotsRequest = DescribeDbClusterSnapshotsRequest(this)

        // Returns this Builder with every field left as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
