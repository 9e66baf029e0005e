// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers: HeadersBuilder = HeadersBuilder()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
}

class PathBuilder {
    var encoded: String = ""
}

// Header names are case-insensitive: stored by their lower-case form.
class HeadersBuilder {
    private val values = mutableMapOf<String, String>()

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name.lowercase(), value)
    }

    operator fun get(name: String): String? = values[name.lowercase()]
}
