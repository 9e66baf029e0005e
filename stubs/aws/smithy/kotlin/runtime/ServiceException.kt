// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    // A fault whose body gave no message of its own carries the one from the error metadata.
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.attributes.getOrNull(ServiceErrorMetadata.ErrorMessage)
}

class ServiceErrorMetadata {
    val attributes: MutableAttributes = MutableAttributes()

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
}

// Keys compare by identity; each one is a single companion value.
class AttributeKey<T : Any>(val name: String)
