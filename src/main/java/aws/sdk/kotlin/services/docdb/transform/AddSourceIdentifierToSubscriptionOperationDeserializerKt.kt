/*
 * Holds the two helpers the operation deserializer calls. One maps a failed response's awsQuery
 * XML error to a typed exception and throws it. The other unwraps a successful response's XML and
 * fills the response builder. The error path reads the body once and rebuilds the call around that
 * payload, so the fault deserializers get a call whose response carries those same bytes.
 */
@file:JvmName("AddSourceIdentifierToSubscriptionOperationDeserializerKt")

package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddSourceIdentifierToSubscriptionResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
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

internal suspend fun throwAddSourceIdentifierToSubscriptionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The fault deserializers below receive wrappedCall, a copy of the call whose response carries
    // the payload already read here.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // An empty body or any parse failure becomes a generic DocDbException that keeps the original
    // exception as its cause and gets response metadata but no error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // Only the codes "SourceNotFound" and "SubscriptionNotFound" get a dedicated exception; any
    // other code falls through to a DocDbException carrying the parsed message.
    when (errorDetails.code) {
        "SourceNotFound" -> {
            val err = SourceNotFoundFaultDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "SubscriptionNotFound" -> {
            val err = SubscriptionNotFoundFaultDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }

    val err = DocDbException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeAddSourceIdentifierToSubscriptionOperationBody(builder: AddSourceIdentifierToSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AddSourceIdentifierToSubscriptionResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("AddSourceIdentifierToSubscriptionResponse"))

        field(resultDescriptor)
    }
    val wrapperDeserializer = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the AddSourceIdentifierToSubscriptionResponse element must be the
    // AddSourceIdentifierToSubscriptionResult element; any other field, or no field at all, fails
    // deserialization.
    if (wrapperDeserializer.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap AddSourceIdentifierToSubscription response")
    }
    val EVENTSUBSCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EventSubscription"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("AddSourceIdentifierToSubscriptionResult"))

        field(EVENTSUBSCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The result element is read field by field with the same deserializer. EventSubscription
        // is decoded into the builder, unknown elements are skipped, and a null index ends the
        // loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTSUBSCRIPTION_DESCRIPTOR.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
