/*
 * Turns a CreateDBSubnetGroup HTTP response into either a thrown DocDbException or a filled
 * response builder. The error path reads the body once and wraps the response and call around
 * those bytes. It then parses the REST-XML error code and hands the wrapped call to the matching
 * fault deserializer. The success path steps into the CreateDBSubnetGroupResult element and fills
 * dbSubnetGroup, reading the result element through the same XmlDeserializer.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateDbSubnetGroupResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateDbSubnetGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val response = call.response
    // Wrapping the bytes read here lets each fault deserializer below read the body again from
    // wrappedCall.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        when (payload) {
            // A null payload is treated as a parse failure, so the catch below turns it into a
            // generic DocDbException.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Any parse failure, including an empty body, becomes a DocDbException that keeps the
        // cause, and its metadata is set without error details.
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The parsed code picks the exception type, and any code not listed falls back to a plain
    // DocDbException with the server's message.
    val err = when (errorDetails.code) {
        "DBSubnetGroupAlreadyExists" -> DbSubnetGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "DBSubnetGroupQuotaExceeded" -> DbSubnetGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall)
        "DBSubnetGroupDoesNotCoverEnoughAZs" -> DbSubnetGroupDoesNotCoverEnoughAZsDeserializer().deserialize(context, wrappedCall)
        "DBSubnetQuotaExceededFault" -> DbSubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> DocDbException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to every error, whether it is
    // a specific fault or the fallback.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateDBSubnetGroupOperationBody(builder: CreateDbSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // step into the response wrapper to reach the result element
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateDBSubnetGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateDBSubnetGroupResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The wrapper's first field must be the result element, so an empty wrapper (null index) or
    // any other element fails here.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateDBSubnetGroup response")
    }

    val DBSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("CreateDBSubnetGroupResult"))
        field(DBSUBNETGROUP_DESCRIPTOR)
    }

    // The deserializer is now positioned inside the result element, so this struct is read from
    // there.
    val resultIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        // Unknown fields are skipped and the loop ends on null, so a missing DBSubnetGroup leaves
        // builder.dbSubnetGroup unset.
        when (resultIterator.findNextFieldIndex()) {
            DBSUBNETGROUP_DESCRIPTOR.index -> builder.dbSubnetGroup = deserializeDbSubnetGroupDocument(deserializer)
            null -> break@loop
            else -> resultIterator.skipValue()
        }
    }
}
