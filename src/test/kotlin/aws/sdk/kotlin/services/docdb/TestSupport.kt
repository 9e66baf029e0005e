package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows

/**
 * One context serves every serializer and deserializer call in these tests.
 */
val context = ExecutionContext()

/** Checks the query protocol's request line and content type, and returns the form body. */
fun formBody(request: HttpRequestBuilder): String {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-www-form-urlencoded", request.headers["Content-Type"])
    // bytes() is null for an empty body, so a request without a form fails at this point.
    return request.body.bytes()!!.decodeToString()
}

/** A successful query response: `<OpResponse><OpResult>result</OpResult><ResponseMetadata/></OpResponse>`. */
fun queryResponse(operation: String, result: String): String =
    """<${operation}Response xmlns="http://rds.amazonaws.com/doc/2014-10-31/"><${operation}Result>$result</${operation}Result>""" +
        """<ResponseMetadata><RequestId>meta-1</RequestId></ResponseMetadata></${operation}Response>"""

/**
 * RequestId sits beside Error, not inside it, which is the layout the error parser reads.
 */
fun errorResponse(code: String, message: String, requestId: String = "req-1"): String =
    "<ErrorResponse><Error><Type>Sender</Type><Code>$code</Code><Message>$message</Message></Error>" +
        "<RequestId>$requestId</RequestId></ErrorResponse>"

/** Feeds a body with the given status to the deserializer, as the program hands it a call and its payload. */
fun <T> read(deserializer: HttpDeserializer.NonStreaming<T>, xml: String, status: Int = 200): T {
    // The same bytes go in both as the response body and as the separate payload argument.
    val payload = xml.encodeToByteArray()
    return deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), HttpBody.fromBytes(payload))), payload)
}

/** Expects the deserializer to throw [E] for an error response with this code, carrying code, message and request id. */
inline fun <reified E : DocDbException> readFault(deserializer: HttpDeserializer.NonStreaming<*>, code: String): E {
    // Status 400 sends the deserializer down its error path.
    val ex = assertThrows<E> { read(deserializer, errorResponse(code, "it failed"), status = 400) }
    // The exact fault class is required, so a plain DocDbException fails for a modeled code.
    assertEquals(E::class, ex::class)
    assertEquals("it failed", ex.message)
    val attributes = ex.sdkErrorMetadata.attributes
    assertEquals(code, attributes.getOrNull(ServiceErrorMetadata.ErrorCode))
    assertEquals("it failed", attributes.getOrNull(ServiceErrorMetadata.ErrorMessage))
    // This matches the request id default in errorResponse.
    assertEquals("req-1", attributes.getOrNull(ServiceErrorMetadata.RequestId))
    return ex
}
