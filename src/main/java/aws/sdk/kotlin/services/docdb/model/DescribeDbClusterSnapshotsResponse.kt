/*
 * Wraps a single nullable list of DbClusterSnapshot in an immutable object built through the
 * nested Builder. The companion invoke and copy are the only ways in, and both end in build(),
 * which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbClusterSnapshotsResponse private constructor(builder: Builder) {
    public val dbClusterSnapshots: List<DbClusterSnapshot>? = builder.dbClusterSnapshots

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbClusterSnapshotsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbClusterSnapshotsResponse(")
        append("dbClusterSnapshots=$dbClusterSnapshots")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is the list's own hashCode, or 0 when the list is null. An
        // empty Kotlin list hashes to 1, so it differs from null.
        var result = dbClusterSnapshots?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbClusterSnapshotsResponse
        // A null list and an empty list are unequal here.
        if (dbClusterSnapshots != other.dbClusterSnapshots) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbClusterSnapshotsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterSnapshots: List<DbClusterSnapshot>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbClusterSnapshotsResponse) : this() {
            // Only the list reference is carried over, so the copy and the source share the same
            // list object.
            this.dbClusterSnapshots = x.dbClusterSnapshots
        }

        @PublishedApi
        internal fun build(): DescribeDbClusterSnapshotsResponse = DescribeDbClusterSnapshotsResponse(this)

        // Gives back the same Builder without altering its list.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
