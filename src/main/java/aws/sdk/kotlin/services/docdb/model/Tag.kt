/*
 * Read-only key/value pair of nullable strings, built through a Builder via invoke or copy. Two
 * tags are equal only when both key and value match, with null matching only null.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: key "a" and value "b" give 97, then 31 * 97 + 98 = 3105.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Tag
        // A tag with a null key never equals one whose key is set, even when the values match.
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Example: copy { value = "x" } keeps the key and replaces the value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
