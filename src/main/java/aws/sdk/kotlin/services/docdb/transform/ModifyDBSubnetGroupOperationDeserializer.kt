/*
 * Turns the HTTP result of a DocDB ModifyDBSubnetGroup call into either a filled response builder
 * or a thrown exception. The error path reads the body once, rebuilds the call around those
 * buffered bytes, parses the error code and message, then picks an exception by code and attaches
 * error metadata before throwing. The success path reads the XML in two nested struct layers:
 * first the outer response wrapper, then the result element, whose subnet group is stored on the
 * builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ModifyDbSubnetGroupResponse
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

internal suspend fun throwModifyDbSubnetGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so the response and call are copied around the buffered
    // bytes to let the per-code deserializers read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises an exception that the catch below rethrows as a DocDbException
        // whose metadata has no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly; for example "InvalidSubnet" goes to InvalidSubnetDeserializer,
    // while any unlisted code gives a plain DocDbException carrying the parsed message.
    val builder: DocDbException = when (errorDetails.code) {
        "SubnetAlreadyInUse" -> SubnetAlreadyInUseDeserializer().deserialize(context, wrappedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall)
        "DBSubnetGroupDoesNotCoverEnoughAZs" -> DbSubnetGroupDoesNotCoverEnoughAZsDeserializer().deserialize(context, wrappedCall)
        "DBSubnetGroupNotFoundFault" -> DbSubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "DBSubnetQuotaExceededFault" -> DbSubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> DocDbException(errorDetails.message)
    }
    // Runs for every branch above, including the fallback, so each thrown exception carries the
    // response and parsed error details.
    setAseErrorMetadata(builder, wrappedResponse, errorDetails)
    throw builder
}

internal fun deserializeModifyDBSubnetGroupOperationBody(builder: ModifyDbSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The result is wrapped in a ModifyDBSubnetGroupResponse element that must be unwrapped first
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyDBSubnetGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyDBSubnetGroupResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child must be the result element; if it is missing or another element comes first,
    // nothing is written to the builder.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap ModifyDBSubnetGroup response")

    val DBSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("ModifyDBSubnetGroupResult"))
        field(DBSUBNETGROUP_DESCRIPTOR)
    }
    // Continues on the same deserializer inside the result element; unknown children are skipped,
    // a repeated DBSubnetGroup overwrites the earlier one, and the loop ends when no fields
    // remain.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBSUBNETGROUP_DESCRIPTOR.index -> builder.dbSubnetGroup = deserializeDbSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
