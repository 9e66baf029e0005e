package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTagsFromResourceResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Build a [RemoveTagsFromResourceResponse] with an optional [block] DSL parameter
         * @param block Fluent builder lambda for building an [RemoveTagsFromResourceResponse]
         * @return an instance of [RemoveTagsFromResourceResponse]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): RemoveTagsFromResourceResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name and empty parentheses, since there are no fields to show.
     */
    override fun toString(): String = buildString {
        append("RemoveTagsFromResourceResponse(")
        append(")")
    }

    /**
     * All instances share one hash, consistent with equals below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class is unequal; past this check any instance is equal.
        if (other == null || this::class != other::class) return false
        other as RemoveTagsFromResourceResponse

        return true
    }

    /**
     * A builder for [RemoveTagsFromResourceResponse]
     */
    @SdkDsl
    public class Builder {

        /**
         * Published so the inline companion invoke, expanded at call sites, can reach this
         * internal constructor.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RemoveTagsFromResourceResponse) : this()

        /**
         * Build an instance of [RemoveTagsFromResourceResponse] with the builder values
         * @return [RemoveTagsFromResourceResponse]
         */
        @PublishedApi
        internal fun build(): RemoveTagsFromResourceResponse = RemoveTagsFromResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
