/*
 * Turns RebootDBInstance HTTP responses into either a thrown DocDbException or a filled response
 * builder. On error, the body is parsed as an XML error document, and its code picks a fault
 * deserializer or falls back to a generic exception. On success, the body is unwrapped from its
 * response element, and the DBInstance element of the result struct is read into the builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.RebootDbInstanceResponse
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

internal suspend fun throwRebootDbInstanceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered here and wrapped back into a copied call, so the error parser and a
    // fault deserializer can both read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body turns into an error that the catch below converts, like any parse failure,
        // into a DocDbException with no parsed error details.
        payload?.parseRestXmlErrorResponse() ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // For example, code "InvalidDBInstanceState" selects InvalidDbInstanceStateFaultDeserializer,
    // while an unrecognised code falls to a plain DocDbException carrying the parsed message;
    // every branch attaches the same response metadata.
    when (errorDetails.code) {
        "DBInstanceNotFound" -> {
            val deserializer = DbInstanceNotFoundFaultDeserializer()
            throw (deserializer.deserialize(context, wrappedCall) as DocDbException).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "InvalidDBInstanceState" -> {
            val deserializer = InvalidDbInstanceStateFaultDeserializer()
            throw (deserializer.deserialize(context, wrappedCall) as DocDbException).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        else -> throw DocDbException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }
}

/**
 * Expects a RebootDBInstanceResponse root wrapping a RebootDBInstanceResult element, and sets only
 * builder.dbInstance.
 */
internal fun deserializeRebootDBInstanceOperationBody(builder: RebootDbInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val REBOOTDBINSTANCERESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RebootDBInstanceResult"))
    val UNWRAPPED_REBOOTDB_INSTANCE_RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RebootDBInstanceResponse"))
        field(REBOOTDBINSTANCERESULT_DESCRIPTOR)
    }

    // the result struct is wrapped in the response element
    val wrapper = deserializer.deserializeStruct(UNWRAPPED_REBOOTDB_INSTANCE_RESPONSE_DESCRIPTOR)
    // If the first element inside the wrapper is not the result element, reading stops with an
    // error rather than parsing an unexpected shape.
    if (wrapper.findNextFieldIndex() != REBOOTDBINSTANCERESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap RebootDBInstance response")
    }

    val DBINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace(uri = "http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("RebootDBInstanceResult"))
        field(DBINSTANCE_DESCRIPTOR)
    }
    // Reading continues on the same deserializer, now inside the result element; unknown elements
    // are skipped, and a null index means no fields remain.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBINSTANCE_DESCRIPTOR.index -> builder.dbInstance = deserializeDbInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
