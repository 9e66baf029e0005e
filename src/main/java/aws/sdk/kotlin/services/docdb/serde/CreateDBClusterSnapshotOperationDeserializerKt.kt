/*
 * Handles both outcomes of CreateDBClusterSnapshot in the awsQuery XML format. For errors, the
 * code parses the error document, maps its code to a specific fault deserializer or a generic
 * DocDbException, attaches error metadata and throws. For success, it unwraps the operation's
 * result element and reads only the DBClusterSnapshot child into the builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterSnapshotResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateDbClusterSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the already read payload lets the fault deserializers and the
    // metadata step read the body again through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises inside the try block, so it ends up as the generic parse-failure
        // exception below.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val defaultEx = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(defaultEx, wrappedCall.response, null)
        throw defaultEx
    }

    // Codes are matched exactly as sent. For example, "SnapshotQuotaExceeded" has no Fault suffix,
    // while the others do. Any unlisted code becomes a plain DocDbException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "SnapshotQuotaExceeded" -> {
            val deserializer = SnapshotQuotaExceededFaultDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "InvalidDBClusterSnapshotStateFault" -> {
            val deserializer = InvalidDbClusterSnapshotStateFaultDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "InvalidDBClusterStateFault" -> {
            val deserializer = InvalidDbClusterStateFaultDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "DBClusterNotFoundFault" -> {
            val deserializer = DbClusterNotFoundFaultDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "DBClusterSnapshotAlreadyExistsFault" -> {
            val deserializer = DbClusterSnapshotAlreadyExistsFaultDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        else -> DocDbException(errorDetails.message)
    }

    // Metadata is attached to both mapped faults and the generic fallback before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateDBClusterSnapshotOperationBody(builder: CreateDbClusterSnapshotResponse.Builder, payload: ByteArray) {
    val tag = xmlTagReader(payload).unwrapAwsQueryResponse("CreateDBClusterSnapshot")

    // The loop reads children until nextTag returns null; unrecognised tags are ignored.
    while (true) {
        val curr = tag.nextTag() ?: break
        when {
            curr.tagName == "DBClusterSnapshot" -> builder.dbClusterSnapshot = deserializeDbClusterSnapshotDocument(curr)
            else -> {}
        }
        // Dropping each child consumes any unread content, so the next nextTag call starts at the
        // following sibling.
        curr.drop()
    }
}
