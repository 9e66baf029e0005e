/*
 * Converts an HTTP response from the DescribeDBInstances call into a DescribeDbInstancesResponse
 * or a thrown DocDbException. A non-success status goes to the error path, which parses the XML
 * error and maps its code to an exception type. A successful body is read tag by tag into a
 * builder, which then runs correctErrors before building.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbInstancesResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeDBInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDbInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDbInstancesResponse {
        // throwDescribeDbInstancesError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwDescribeDbInstancesError(context, call, payload)
        }

        val builder = DescribeDbInstancesResponse.Builder()

        // When the payload is null, parsing is skipped, but correctErrors and build still run on
        // the empty builder.
        if (payload != null) {
            deserializeDescribeDBInstancesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwDescribeDbInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the fault deserializer and the error
    // metadata both receive the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or a parse failure is rethrown as a DocDbException that wraps the cause and
    // carries the response metadata.
    val errorDetails = try {
        // Parse XML errorResponse and wrap as a `DocDbException`
        payload?.parseRestXmlErrorResponse() ?: throw IllegalStateException("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // Only the code "DBInstanceNotFound" gets a dedicated fault type. Any other code becomes a
    // generic DocDbException carrying the parsed message.
    val ex: DocDbException = when (errorDetails.code) {
        "DBInstanceNotFound" -> DbInstanceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeDBInstancesOperationBody(builder: DescribeDbInstancesResponse.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    // Steps inside the query-response wrapper named for this operation, so the loop below sees the
    // result's child tags.
    val unwrapped = root.unwrapAwsQueryResponse("DescribeDBInstances")
    // Child tags are read until nextTag returns null. Tags other than DBInstances and Marker are
    // ignored.
    loop@ while (true) {
        val curr = unwrapped.nextTag()
        if (curr == null) {
            break@loop
        } else {
            when (curr.tagName) {
                "DBInstances" -> builder.dbInstances = deserializeDBInstanceListShape(curr)
                "Marker" ->  {
                    // Text that cannot be read as the Marker string fails the whole
                    // deserialization with the cause attached.
                    builder.marker = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
                }
            }
            // Dropping the current tag skips any content that was not read, so the next nextTag
            // call lands on the following sibling.
            curr.drop()
        }
    }
}
