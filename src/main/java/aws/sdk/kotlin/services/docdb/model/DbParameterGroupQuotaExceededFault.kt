/*
 * Wraps one service error as an exception holding only a message, which the DocDbException base
 * receives. The private constructor takes a Builder, so callers build through the companion invoke
 * or copy, and init labels each new instance a client error.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class DbParameterGroupQuotaExceededFault private constructor(builder: Builder) : DocDbException(builder.message) {
    init {
        // Writes into the base exception's metadata attributes at construction, so no instance
        // lacks the tag.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Example: DbParameterGroupQuotaExceededFault { message = "limit" } yields a fault whose
         * toString is DbParameterGroupQuotaExceededFault(message=limit).
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DbParameterGroupQuotaExceededFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbParameterGroupQuotaExceededFault(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbParameterGroupQuotaExceededFault
        if (message != other.message) return false
        return true
    }

    /**
     * The block's changes apply after the existing message has been copied into the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DbParameterGroupQuotaExceededFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbParameterGroupQuotaExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DbParameterGroupQuotaExceededFault = DbParameterGroupQuotaExceededFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
