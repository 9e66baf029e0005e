/*
 * Wraps the single optional snapshot of a create-snapshot response as an immutable value built
 * through a Builder. Equality and hashing defer entirely to the contained DbClusterSnapshot, and a
 * response with no snapshot hashes to 0.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbClusterSnapshotResponse private constructor(builder: Builder) {
    /**
     * Null unless set on the builder, so callers must handle null.
     */
    public val dbClusterSnapshot: DbClusterSnapshot? = builder.dbClusterSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateDbClusterSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDbClusterSnapshotResponse(")
        append("dbClusterSnapshot=$dbClusterSnapshot")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbClusterSnapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateDbClusterSnapshotResponse
        if (dbClusterSnapshot != other.dbClusterSnapshot) return false
        return true
    }

    /**
     * The new response shares the same snapshot object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDbClusterSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterSnapshot: DbClusterSnapshot? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDbClusterSnapshotResponse) : this() {
            this.dbClusterSnapshot = x.dbClusterSnapshot
        }

        @PublishedApi
        internal fun build(): CreateDbClusterSnapshotResponse = CreateDbClusterSnapshotResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
