// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.http

/**
 * Just GET and POST; the runtime's HttpMethod also has PUT, DELETE and more.
 */
enum class HttpMethod { GET, POST }

abstract class HttpBody {
    abstract fun bytes(): ByteArray?

    object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    private class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode, val body: HttpBody = HttpBody.Empty)

data class HttpCall(val response: HttpResponse)
