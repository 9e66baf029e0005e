/*
 * Holds one global-cluster member entry as an immutable value. Callers fill a mutable Builder
 * inside a lambda, and either the companion invoke or copy turns that builder into an instance.
 * The instance takes its read-only fields from the builder once, at construction. copy seeds a
 * builder from an existing instance, so the lambda only has to override the fields it changes.
 * toString, hashCode and equals all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlobalClusterMember private constructor(builder: Builder) {
    public val dbClusterArn: String? = builder.dbClusterArn
    public val isWriter: Boolean? = builder.isWriter
    public val readers: List<String>? = builder.readers
    public val synchronizationStatus: GlobalClusterMemberSynchronizationStatus? = builder.synchronizationStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GlobalClusterMember = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GlobalClusterMember(")
        append("dbClusterArn=$dbClusterArn,")
        append("isWriter=$isWriter,")
        append("readers=$readers,")
        append("synchronizationStatus=$synchronizationStatus")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
     * Example on the JVM with only isWriter = true: 0, then 1231, then 38161, then 1182991. Int
     * overflow wraps silently rather than throwing.
     */
    override fun hashCode(): Int {
        var result = dbClusterArn?.hashCode() ?: 0
        result = 31 * result + (isWriter?.hashCode() ?: 0)
        result = 31 * result + (readers?.hashCode() ?: 0)
        result = 31 * result + (synchronizationStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class. readers is compared as a list, so the same ARNs in a
     * different order make the two members unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GlobalClusterMember
        if (dbClusterArn != other.dbClusterArn) return false
        if (isWriter != other.isWriter) return false
        if (readers != other.readers) return false
        if (synchronizationStatus != other.synchronizationStatus) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GlobalClusterMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterArn: String? = null
        public var isWriter: Boolean? = null
        public var readers: List<String>? = null
        public var synchronizationStatus: GlobalClusterMemberSynchronizationStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GlobalClusterMember) : this() {
            this.dbClusterArn = x.dbClusterArn
            this.isWriter = x.isWriter
            // Assigns the list reference, so the builder and the source instance share one list
            // object.
            this.readers = x.readers
            this.synchronizationStatus = x.synchronizationStatus
        }

        @PublishedApi
        internal fun build(): GlobalClusterMember = GlobalClusterMember(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
