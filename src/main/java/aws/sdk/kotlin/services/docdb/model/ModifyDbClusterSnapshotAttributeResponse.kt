/*
 * Holds the optional snapshot-attributes result of a DocumentDB modify-snapshot-attribute call as
 * an immutable value. Instances are built only through the nested Builder. The companion invoke
 * and copy both run a DSL block on a Builder and then call build, which hands the builder to the
 * private constructor. Equality, hashing and text form all depend on the single field.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyDbClusterSnapshotAttributeResponse private constructor(builder: Builder) {
    /**
     * The builder's value is read once at construction, so changing the builder afterwards does
     * not affect this instance.
     */
    public val dbClusterSnapshotAttributesResult: DbClusterSnapshotAttributesResult? =
        builder.dbClusterSnapshotAttributesResult

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyDbClusterSnapshotAttributeResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ModifyDbClusterSnapshotAttributeResponse(")
        append("dbClusterSnapshotAttributesResult=$dbClusterSnapshotAttributesResult")
        append(")")
    }

    public override fun hashCode(): Int {
        // A missing result hashes to 0, so a response with no result always has hash code 0.
        var result = dbClusterSnapshotAttributesResult?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as ModifyDbClusterSnapshotAttributeResponse

        if (dbClusterSnapshotAttributesResult != other.dbClusterSnapshotAttributesResult) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so the block only needs to set what changes. The
     * default empty block yields an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyDbClusterSnapshotAttributeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterSnapshotAttributesResult: DbClusterSnapshotAttributesResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyDbClusterSnapshotAttributeResponse) : this() {
            this.dbClusterSnapshotAttributesResult = x.dbClusterSnapshotAttributesResult
        }

        @PublishedApi
        internal fun build(): ModifyDbClusterSnapshotAttributeResponse = ModifyDbClusterSnapshotAttributeResponse(this)

        public fun dbClusterSnapshotAttributesResult(block: DbClusterSnapshotAttributesResult.Builder.() -> Unit) {
            // Replaces any earlier value with a newly built nested result. It does not merge into
            // an existing one.
            this.dbClusterSnapshotAttributesResult = awsSdkKotlinServicesDocdbModelDbClusterSnapshotAttributesResultDslBuilderRef.invoke(block)
        }

        // Returns the same builder unchanged and fills in no defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion used to build the nested result from a DSL block
private val awsSdkKotlinServicesDocdbModelDbClusterSnapshotAttributesResultDslBuilderRef = DbClusterSnapshotAttributesResult
