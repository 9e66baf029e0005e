/*
 * Turns a failed ModifyDBClusterSnapshotAttribute HTTP response into a thrown DocDbException, and
 * reads a successful XML body into the response builder. On the error path the body is read once
 * and the response and call are rebuilt around those bytes. A deserializer is then picked by error
 * code, and error metadata is attached before throwing. On the success path the outer response
 * element is entered first, then the result element is read; only the attributes result is filled
 * and other children are skipped.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ModifyDbClusterSnapshotAttributeResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwModifyDbClusterSnapshotAttributeError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // This consumes the body stream, so later steps must use payload or the wrapped response,
    // never the original call's body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Error deserializers get wrappedCall so they can read the buffered bytes again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and falls into the catch below, so it surfaces as a generic
        // parse failure.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Metadata comes from the wrapped response alone, since no error details could be parsed.
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse) }
    }

    // Codes must match exactly: "SharedSnapshotQuotaExceeded" goes to the
    // SharedSnapshotQuotaExceededFault deserializer, while any unlisted code gives a plain
    // DocDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "DBClusterSnapshotNotFoundFault" -> DbClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall) as DocDbException
        "InvalidDBClusterSnapshotStateFault" -> InvalidDbClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall) as DocDbException
        "SharedSnapshotQuotaExceeded" -> SharedSnapshotQuotaExceededFaultDeserializer().deserialize(context, wrappedCall) as DocDbException
        else -> DocDbException(errorDetails.message)
    }

    // This runs for every branch above, including the unlisted-code fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyDBClusterSnapshotAttributeOperationBody(builder: ModifyDbClusterSnapshotAttributeResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyDBClusterSnapshotAttributeResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyDBClusterSnapshotAttributeResponse"))
        field(resultDescriptor)
    }

    // Step into the response wrapper element before reading the result struct
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // If the first child is not the result element, the body is rejected instead of being read.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap ModifyDBClusterSnapshotAttribute response")

    val DBCLUSTERSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBClusterSnapshotAttributesResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("ModifyDBClusterSnapshotAttributeResult"))
        field(DBCLUSTERSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR)
    }

    // This continues on the same deserializer after the wrapper step, so reading starts where
    // unwrapping left off.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DBCLUSTERSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR.index -> builder.dbClusterSnapshotAttributesResult = deserializeDbClusterSnapshotAttributesResultDocument(deserializer)
                // A null index means no child elements remain; unknown children are skipped so
                // extra elements do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
