/*
 * Names a cluster and the snapshot identifier to create from it, plus optional tags, as an
 * immutable request built through a Builder. The companion invoke fills a fresh Builder from a
 * block, and copy fills one seeded from an existing request. equals and hashCode cover the three
 * fields.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbClusterSnapshotRequest private constructor(builder: Builder) {
    /**
     * Both identifiers are optional here, so build succeeds with either one left null.
     */
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val dbClusterSnapshotIdentifier: String? = builder.dbClusterSnapshotIdentifier
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateDbClusterSnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDbClusterSnapshotRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterSnapshotIdentifier=$dbClusterSnapshotIdentifier,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with dbClusterIdentifier "a", dbClusterSnapshotIdentifier "b" and tags
        // null, the hash is (97 * 31 + 98) * 31 = 96255.
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (dbClusterSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateDbClusterSnapshotRequest
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterSnapshotIdentifier != other.dbClusterSnapshotIdentifier) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * With no block, copy returns a new request equal to this one that shares the same tag list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDbClusterSnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterIdentifier: String? = null
        public var dbClusterSnapshotIdentifier: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        // Chains to the no-argument constructor so every field starts null, then overwrites all
        // three fields from the source request.
        @PublishedApi
        internal constructor(x: CreateDbClusterSnapshotRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterSnapshotIdentifier = x.dbClusterSnapshotIdentifier
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateDbClusterSnapshotRequest = CreateDbClusterSnapshotRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
