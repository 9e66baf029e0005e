/*
 * Turns the HTTP response of DocumentDB's DescribeOrderableDBInstanceOptions call into either a
 * thrown exception or a filled response builder. The error path reads the whole body and parses it
 * as an XML error document. It then throws a DocDbException that carries error metadata, and every
 * error code ends in that same exception type. The success path reads the body with one
 * XmlDeserializer. It first enters the outer response element, then reads Marker and the options
 * list from the result element, and hands each list item to a per-item reader that shares that
 * deserializer's position.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeOrderableDbInstanceOptionsResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.OrderableDbInstanceOption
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
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeOrderableDbInstanceOptionsError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body is read in full so the same bytes can be attached to the response used for error
    // metadata.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload).also { call.copy(response = it) }

    val errorDetails = try {
        // Raising the null check inside the try means a missing body is wrapped the same way as a
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the metadata is set from the response alone, with
        // no error details.
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(response, null)
        }
    }

    // No code is matched here, so any parsed code gives a plain DocDbException holding the
    // server's message.
    throw when (errorDetails.code) {
        else -> DocDbException(errorDetails.message)
    }.also {
        it.setAseErrorMetadata(response, errorDetails)
    }
}

internal fun deserializeDescribeOrderableDBInstanceOptionsOperationBody(
    builder: DescribeOrderableDbInstanceOptionsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)

    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeOrderableDBInstanceOptionsResult"))
    val DOCUMENT_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeOrderableDBInstanceOptionsResponse"))
        field(RESULT_DESCRIPTOR)
    }

    val deserializerResultWrapper = deserializer.deserializeStruct(DOCUMENT_DESCRIPTOR)
    // The result element must be the first field of the outer element, and any other first field
    // aborts deserialization.
    when (deserializerResultWrapper.findNextFieldIndex()) {
        RESULT_DESCRIPTOR.index -> { /* proceed - this was expected */ }
        else -> throw DeserializationException("failed to unwrap DescribeOrderableDBInstanceOptions response")
    }

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val ORDERABLEDBINSTANCEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OrderableDBInstanceOptions"), XmlCollectionName("OrderableDBInstanceOption"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("DescribeOrderableDBInstanceOptionsResult"))
        field(MARKER_DESCRIPTOR)
        field(ORDERABLEDBINSTANCEOPTIONS_DESCRIPTOR)
    }

    // Opening a second struct on the same deserializer reads the contents of the result element
    // entered above.
    val deserializerResult = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    loop@while (true) {
        // Fields are taken in whatever order they arrive, unknown ones are skipped, and a null
        // index marks the end of the struct.
        when (deserializerResult.findNextFieldIndex()) {
            MARKER_DESCRIPTOR.index -> builder.marker = deserializerResult.deserializeString()
            ORDERABLEDBINSTANCEOPTIONS_DESCRIPTOR.index -> builder.orderableDbInstanceOptions = buildList<OrderableDbInstanceOption> {
                val deserializerList0 = deserializer.deserializeList(ORDERABLEDBINSTANCEOPTIONS_DESCRIPTOR)
                while (deserializerList0.hasNextElement()) {
                    // Nil entries are consumed but not added, so a three-entry list with one nil
                    // yields two options.
                    if (deserializerList0.nextHasValue()) {
                        val col1 = deserializeOrderableDbInstanceOptionDocument(deserializer)
                        add(col1)
                    } else {
                        deserializerList0.deserializeNull()
                    }
                }
            }
            null -> break@loop
            else -> deserializerResult.skipValue()
        }
    }
}
