/*
 * Handles both outcomes for a DescribeEvents response. throwDescribeEventsError turns an error
 * body into a DocDbException that carries the response's error metadata.
 * deserializeDescribeEventsOperationBody walks the success XML and fills the Events and Marker
 * fields of the response builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeEventsResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload, or one that cannot be parsed as an error document, still throws a
    // DocDbException. That exception wraps the cause and gets metadata without parsed details.
    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // No error codes are matched here, so every code becomes a generic DocDbException with the
    // parsed message.
    when (errorDetails.code) {
        else -> {
            val exception = DocDbException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeDescribeEventsOperationBody(builder: DescribeEventsResponse.Builder, payload: ByteArray) {
var rootTag: XmlTagReader = xmlTagReader(payload)
// The service's response wrapper is removed first, so the loop sees the result's children such as
// Events and Marker.
rootTag = rootTag.unwrapAwsQueryResponse("DescribeEvents")
loop@while (true) {
    val childTag = rootTag.nextTag() ?: break
    when (childTag.tagName) {
                 "Events" -> {
            builder.events = deserializeEventListShape(childTag)
        }
                 "Marker" -> {
            // A Marker tag without readable text raises a deserialization error that names the
            // expected string type.
            builder.marker = childTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
        }
        else -> { }
    }
    // Calling drop after every child skips anything left unread, including unknown tags that the
    // else branch ignores.
    childTag.drop()
}
}
