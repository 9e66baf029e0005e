/*
 * Field-less model: every instance built via invoke is equal to every other, prints as
 * DbEngineVersion() and hashes to its class's hash code. There is no copy function.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbEngineVersion private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbEngineVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbEngineVersion(")
        append(")")
    }

    /**
     * Uses only the class hash, which matches equals since all instances compare equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbEngineVersion
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        /**
         * Accepts an instance but has nothing to read from it.
         */
        @PublishedApi
        internal constructor(x: DbEngineVersion) : this()

        @PublishedApi
        internal fun build(): DbEngineVersion = DbEngineVersion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
