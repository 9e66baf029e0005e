/*
 * Defines a DocDB exception that carries only an optional message and is marked as a client error.
 * The companion invoke builds one from a fresh Builder after running the caller's block, and copy
 * seeds the Builder from an existing fault first. Equality, hash and text form use only the
 * message.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class SourceNotFoundFault private constructor(builder: Builder) : DocDbException(builder.message) {
    init {
        // Runs for every instance, however it was built, so each fault records the client error
        // type in its error metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SourceNotFoundFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceNotFoundFault(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * The exact class check rejects other DocDbException types even when their message matches;
     * two faults with null messages are equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceNotFoundFault

        if (message != other.message) return false

        return true
    }


    public fun copy(block: Builder.() -> Unit = {}): SourceNotFoundFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SourceNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SourceNotFoundFault = SourceNotFoundFault(this)

        // Returns the builder unchanged, so a null message is kept as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
