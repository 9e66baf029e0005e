/*
 * Turns a ModifyGlobalCluster HTTP reply into either a thrown DocDbException or a filled response
 * builder. Error bodies are parsed for a code, and that code picks a specific fault deserializer.
 * Success bodies are unwrapped from the awsQuery result element and scanned for the GlobalCluster
 * tag.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ModifyGlobalClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponseNoSuspend
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifyGlobalClusterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read from the response, so it is reattached to a copied call
    // before the fault deserializers or the error metadata read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and is caught below, so it ends as the same parse-failure
        // DocDbException as a malformed body does.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponseNoSuspend(payload)
    } catch (ex: Exception) {
        val e = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Unknown codes fall back to a generic DocDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "GlobalClusterNotFoundFault" -> GlobalClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidGlobalClusterStateFault" -> InvalidGlobalClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyGlobalClusterOperationBody(builder: ModifyGlobalClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Unwrapping leaves the iterator at the children of the result element, so only GlobalCluster
    // is read and any other tag is ignored.
    val rootIter = root.unwrapAwsQueryResponse("ModifyGlobalCluster")
    while (true) {
        val curr0 = rootIter.nextTag() ?: break
        when (curr0.tagName) {
            "GlobalCluster" -> {
                builder.globalCluster = deserializeGlobalClusterDocument(curr0)
            }
            else -> {}
        }
        // Dropping each tag skips whatever its handler left unread, which keeps the reader aligned
        // on the next sibling.
        curr0.drop()
    }
}
