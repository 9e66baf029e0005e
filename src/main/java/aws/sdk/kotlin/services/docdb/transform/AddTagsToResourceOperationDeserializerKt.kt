/*
 * Reads an error response body and parses its code and message. It then throws either a not-found
 * exception built by a code-specific deserializer or a generic DocDbException, and attaches error
 * metadata in both cases.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps an error response of add tags to resource to the matching exception and throws it.
 */
internal suspend fun throwAddTagsToResourceError(context: ExecutionContext, call: HttpCall): Nothing {
            // The body is read into memory once, then wrapped back into a copied call so the
            // specific deserializers can read the same bytes again.
            val payload = call.response.body.readAll()
            val wrappedResponse = call.response.withPayload(payload)
            val wrappedCall = call.copy(response = wrappedResponse)
            val errorDetails = try {
                // A null payload fails checkNotNull and, like any other parse failure, is rethrown
                // as a DocDbException that carries metadata but no parsed error details.
                parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
            } catch (ex: Exception) {
                val e = DocDbException("Failed to parse response as 'awsQuery' error", ex)
                setAseErrorMetadata(e, wrappedResponse, null)
                throw e
            }

            // Only three codes map to dedicated exceptions; any other code, such as an
            // unrecognised fault name, yields a generic DocDbException with the parsed message.
            val exception = when (errorDetails.code) {
                "DBClusterNotFoundFault" -> DbClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
                "DBInstanceNotFound" -> DbInstanceNotFoundFaultDeserializer().deserialize(context, wrappedCall)
                "DBSnapshotNotFound" -> DbSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
                else -> DocDbException(
                    errorDetails.message
                )
            }
            // Metadata is set after the exception is chosen, so both the specific and the generic
            // exceptions get it.
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
    }
