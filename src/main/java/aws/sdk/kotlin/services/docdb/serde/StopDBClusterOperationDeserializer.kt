/*
 * Turns the HTTP reply to a StopDBCluster call into either a StopDbClusterResponse or a thrown
 * DocDbException. A non-success status is routed to throwStopDbClusterError, which parses the XML
 * error, maps its code to a fault deserializer and throws. A successful body is read by
 * deserializeStopDBClusterOperationBody into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.StopDbClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class StopDBClusterOperationDeserializer : HttpDeserializer.NonStreaming<StopDbClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDbClusterResponse = with(call.response) {
        // Because the error function returns Nothing, control reaches the builder only for success
        // statuses.
        if (!status.isSuccess()) throwStopDbClusterError(context, call, payload)
        val builder = StopDbClusterResponse.Builder()
        // Without a payload, nothing is parsed and dbCluster stays unset on the built response.
        if (payload != null) deserializeStopDBClusterOperationBody(builder, payload)
        builder.correctErrors()
        builder.build()
    }
}

private fun throwStopDbClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response for the fault
    // deserializers and setAseErrorMetadata below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing payload throws IllegalStateException here, and the catch turns it into a
        // DocDbException whose metadata has null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any unrecognised error code becomes a generic DocDbException that holds just the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidDBInstanceState" -> InvalidDbInstanceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDBClusterStateFault" -> InvalidDbClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DBClusterNotFoundFault" -> DbClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeStopDBClusterOperationBody(builder: StopDbClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("StopDBCluster")

    while (true) {
        // The loop ends when the unwrapped element runs out of children; a second DBCluster tag
        // would replace the first.
        val curr = unwrapped.nextTag() ?: return
        if (curr.tagName == "DBCluster") {
            builder.dbCluster = deserializeDbClusterDocument(curr)
        }
        // Dropping every child, including DBCluster after it is read, advances the reader past the
        // rest of that child before the next tag.
        curr.drop()
    }
}
