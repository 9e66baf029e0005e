/*
 * Model with no fields at all. Its Builder carries nothing, so every instance built through invoke
 * is equal to every other, prints as DbClusterSnapshotAttributesResult() and shares one hash code.
 * Unlike the other models, it offers no copy.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbClusterSnapshotAttributesResult private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbClusterSnapshotAttributesResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbClusterSnapshotAttributesResult(")
        append(")")
    }

    /**
     * Derives the hash from the class alone, which stays consistent with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbClusterSnapshotAttributesResult
        // With no fields to compare, passing the class check is enough for equality.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        /**
         * Takes an instance but reads nothing from it, since there are no fields to carry over.
         */
        @PublishedApi
        internal constructor(x: DbClusterSnapshotAttributesResult) : this()

        @PublishedApi
        internal fun build(): DbClusterSnapshotAttributesResult = DbClusterSnapshotAttributesResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
