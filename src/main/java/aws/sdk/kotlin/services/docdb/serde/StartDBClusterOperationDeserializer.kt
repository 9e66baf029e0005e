/*
 * Turns the HTTP reply to a StartDBCluster call into either a StartDbClusterResponse or a thrown
 * DocDbException. The deserializer checks the status first. A failing status goes to
 * throwStartDbClusterError, which parses the XML error, picks a fault deserializer by error code
 * and throws the result. Otherwise deserializeStartDBClusterOperationBody reads the body into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.StartDbClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class StartDBClusterOperationDeserializer : HttpDeserializer.NonStreaming<StartDbClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDbClusterResponse = with(call.response) {
        // throwStartDbClusterError returns Nothing, so on a non-success status no builder is ever
        // created.
        if (!status.isSuccess()) throwStartDbClusterError(context, call, payload)
        val builder = StartDbClusterResponse.Builder()
        // A null payload skips body parsing, so the response is built with dbCluster left unset.
        if (payload != null) deserializeStartDBClusterOperationBody(builder, payload)
        builder.correctErrors()
        builder.build()
    }
}

private fun throwStartDbClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, so each fault deserializer
    // and the error metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here with IllegalStateException, which the catch below wraps into a
        // DocDbException that carries no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed fall through to a plain DocDbException that carries only the parsed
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

private fun deserializeStartDBClusterOperationBody(builder: StartDbClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("StartDBCluster")

    while (true) {
        // A null from nextTag means the wrapper has no more children and ends the loop; if
        // DBCluster appears twice, the later value overwrites the earlier one.
        val curr = unwrapped.nextTag() ?: return
        if (curr.tagName == "DBCluster") {
            builder.dbCluster = deserializeDbClusterDocument(curr)
        }
        // Each child is dropped, matched or not, so whatever is left of it is skipped and the next
        // nextTag call starts at the following sibling.
        curr.drop()
    }
}
