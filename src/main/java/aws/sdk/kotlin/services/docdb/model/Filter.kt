/*
 * Holds a filter as a name with a list of string values, both optional, in an immutable object
 * built from a Builder. Because the constructor is private, invoke and copy are the only ways to
 * create one.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Filter private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * An empty list and null are different here: they compare unequal, and null hashes as 0 while
     * an empty list hashes by its own hashCode.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Filter
        if (name != other.name) return false
        if (values != other.values) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()
        // Shares x's values list reference with the new builder rather than duplicating the list.
        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
