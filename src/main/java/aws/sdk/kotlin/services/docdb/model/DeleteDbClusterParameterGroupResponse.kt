package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDbClusterParameterGroupResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Build a [DeleteDbClusterParameterGroupResponse] with an optional [block] DSL parameter
         * @param block Fluent builder lambda for building an [DeleteDbClusterParameterGroupResponse]
         * @return an instance of [DeleteDbClusterParameterGroupResponse]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDbClusterParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDbClusterParameterGroupResponse(")
        append(")")
    }

    /**
     * Every instance shares the class hash, matching equals, so in a hash set they collapse to one
     * entry.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields, this exact class check alone decides equality.
        if (other == null || this::class != other::class) return false
        other as DeleteDbClusterParameterGroupResponse

        return true
    }

    /**
     * A builder for [DeleteDbClusterParameterGroupResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * The source instance has no state to copy, so this yields the same as the empty
         * constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteDbClusterParameterGroupResponse) : this()

        /**
         * Build an instance of [DeleteDbClusterParameterGroupResponse] with the builder values
         * @return [DeleteDbClusterParameterGroupResponse]
         */
        @PublishedApi
        internal fun build(): DeleteDbClusterParameterGroupResponse = DeleteDbClusterParameterGroupResponse(this)

        /**
         * With no members to default or validate, nothing needs correcting and the builder is
         * returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
