/*
 * Holds the input of a cluster delete call: a cluster identifier, a final snapshot identifier and
 * a skipFinalSnapshot flag, each nullable. Values are set on the Builder through the companion
 * invoke or copy and read once by the private constructor. The constructor stores whatever
 * combination it is given, including all three null.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDbClusterRequest private constructor(builder: Builder) {
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier
    public val finalDbSnapshotIdentifier: String? = builder.finalDbSnapshotIdentifier
    /**
     * Nullable, so an unset flag differs from false in equals and hashCode.
     */
    public val skipFinalSnapshot: Boolean? = builder.skipFinalSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDbClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDbClusterRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("finalDbSnapshotIdentifier=$finalDbSnapshotIdentifier,")
        append("skipFinalSnapshot=$skipFinalSnapshot")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked number: with only skipFinalSnapshot = true, the first two steps give 0 and the
        // result is 31 * 0 + 1231 = 1231, the JVM hash of true; with false it would be 1237.
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (finalDbSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (skipFinalSnapshot?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDbClusterRequest
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (finalDbSnapshotIdentifier != other.finalDbSnapshotIdentifier) return false
        if (skipFinalSnapshot != other.skipFinalSnapshot) return false
        return true
    }

    /**
     * Fields not set in block keep this request's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDbClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterIdentifier: String? = null
        public var finalDbSnapshotIdentifier: String? = null
        public var skipFinalSnapshot: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteDbClusterRequest) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.finalDbSnapshotIdentifier = x.finalDbSnapshotIdentifier
            this.skipFinalSnapshot = x.skipFinalSnapshot
        }

        @PublishedApi
        internal fun build(): DeleteDbClusterRequest = DeleteDbClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
