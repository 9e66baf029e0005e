package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddTagsToResourceResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Build a [AddTagsToResourceResponse] with an optional [block] DSL parameter
         * @param block Fluent builder lambda for building an [AddTagsToResourceResponse]
         * @return an instance of [AddTagsToResourceResponse]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): AddTagsToResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddTagsToResourceResponse(")
        append(")")
    }

    /**
     * Hashing on the class alone keeps hash codes consistent with equals, which treats all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AddTagsToResourceResponse

        // There are no fields to compare once the class matches, so any two instances are equal.
        return true
    }

    /**
     * A builder for [AddTagsToResourceResponse]
     */
    @SdkDsl
    public class Builder {

        /**
         * Published so the inline invoke, expanded at call sites, can reach this internal
         * constructor.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AddTagsToResourceResponse) : this()

        /**
         * Build an instance of [AddTagsToResourceResponse] with the builder values
         * @return [AddTagsToResourceResponse]
         */
        @PublishedApi
        internal fun build(): AddTagsToResourceResponse = AddTagsToResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
