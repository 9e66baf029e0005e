/*
 * Handles both outcomes of a cluster snapshot delete reply. The error function parses the XML
 * error, maps known codes to typed faults and throws. The body function walks the unwrapped result
 * tags and fills the response builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterSnapshotResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeleteDbClusterSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (err: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The two snapshot fault codes get their own deserializers, which receive the wrapped call.
    // Any other code becomes a generic DocDbException, and metadata is attached before the throw.
    val ex = when (errorDetails.code) {
        "DBClusterSnapshotNotFoundFault" -> DbClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDBClusterSnapshotStateFault" -> InvalidDbClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDeleteDBClusterSnapshotOperationBody(builder: DeleteDbClusterSnapshotResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DeleteDBClusterSnapshot")
    while (true) {
        // A null from nextTag means the children are exhausted and parsing ends. A repeated
        // DBClusterSnapshot tag overwrites the earlier value.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "DBClusterSnapshot" -> builder.dbClusterSnapshot = deserializeDbClusterSnapshotDocument(curr)
            else -> {}
        }
        // Dropping the tag skips whatever part of it was not consumed. Unknown tags are thus
        // ignored, and the next nextTag starts at the following sibling.
        curr.drop()
    }
}
