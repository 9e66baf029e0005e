/*
 * Wraps the result of a cluster snapshot delete call in one nullable DbClusterSnapshot field. The
 * field is filled on the Builder, through the companion invoke or copy, and read once by the
 * private constructor; equality, hashing and toString all delegate to that one value.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDbClusterSnapshotResponse private constructor(builder: Builder) {
    public val dbClusterSnapshot: DbClusterSnapshot? = builder.dbClusterSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDbClusterSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDbClusterSnapshotResponse(")
        // The output depends on DbClusterSnapshot's own toString.
        append("dbClusterSnapshot=$dbClusterSnapshot")
        append(")")
    }

    override fun hashCode(): Int {
        // 0 when no snapshot is set.
        var result = dbClusterSnapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDbClusterSnapshotResponse
        // Delegates to DbClusterSnapshot's equals, so the result follows whatever that class
        // defines.
        if (dbClusterSnapshot != other.dbClusterSnapshot) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDbClusterSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterSnapshot: DbClusterSnapshot? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteDbClusterSnapshotResponse) : this() {
            // Keeps the same DbClusterSnapshot reference.
            this.dbClusterSnapshot = x.dbClusterSnapshot
        }

        @PublishedApi
        internal fun build(): DeleteDbClusterSnapshotResponse = DeleteDbClusterSnapshotResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
