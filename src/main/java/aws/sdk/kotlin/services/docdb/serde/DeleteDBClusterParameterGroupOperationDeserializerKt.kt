/*
 * Converts a failed cluster parameter group delete into a thrown exception: it parses the XML
 * error body, picks a typed fault by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteDbClusterParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // A null payload fails inside the try. An empty reply therefore surfaces, like malformed XML,
    // as a DocDbException that wraps the cause and has no parsed details.
    val errorDetails = try {
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (err: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes other than the two known faults fall back to a generic DocDbException holding the
    // parsed message.
    val ex = when (errorDetails.code) {
        "DBParameterGroupNotFound" -> DbParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDBParameterGroupState" -> InvalidDbParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
