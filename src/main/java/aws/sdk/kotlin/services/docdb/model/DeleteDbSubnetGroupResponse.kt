package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The builder is taken only so construction goes through build; it carries no values.
 */
public class DeleteDbSubnetGroupResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Build a [DeleteDbSubnetGroupResponse] with an optional [block] DSL parameter
         * @param block Fluent builder lambda for building an [DeleteDbSubnetGroupResponse]
         * @return an instance of [DeleteDbSubnetGroupResponse]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDbSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDbSubnetGroupResponse(")
        append(")")
    }

    /**
     * All instances share one hash, consistent with equals returning true for any two of them.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDbSubnetGroupResponse

        return true
    }

    /**
     * A builder for [DeleteDbSubnetGroupResponse]
     */
    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * There is nothing to copy from x; the result matches a fresh builder.
         */
        @PublishedApi
        internal constructor(x: DeleteDbSubnetGroupResponse) : this()

        /**
         * Build an instance of [DeleteDbSubnetGroupResponse] with the builder values
         * @return [DeleteDbSubnetGroupResponse]
         */
        @PublishedApi
        internal fun build(): DeleteDbSubnetGroupResponse = DeleteDbSubnetGroupResponse(this)

        /**
         * Returns the same builder unchanged, so the call can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
