/*
 * Turns the HTTP result of the ModifyEventSubscription call into either a thrown exception or
 * fields on a response builder. On failure, throwModifyEventSubscriptionError reads the whole body
 * and parses the XML error code. It then hands a rebuilt call to the matching fault deserializer,
 * or builds a generic DocDbException. On success, deserializeModifyEventSubscriptionOperationBody
 * first steps into the ModifyEventSubscriptionResult element inside the outer response element,
 * then reads the EventSubscription field into the builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ModifyEventSubscriptionResponse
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

internal suspend fun throwModifyEventSubscriptionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory here so that the error code can be parsed from these bytes and
    // the same bytes can be attached to wrappedCall for the fault deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises through error() and is caught below, so an empty error body
        // becomes a DocDbException with no parsed details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Parse failures are thrown right away, with metadata from the response but null error
        // details, so no code-based mapping happens.
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code string picks the typed fault; for example "SubscriptionNotFound" goes to
    // SubscriptionNotFoundFaultDeserializer, and any unlisted code yields a DocDbException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "SNSNoAuthorization" -> SnsNoAuthorizationFaultDeserializer().deserialize(context, wrappedCall)
        "EventSubscriptionQuotaExceeded" -> EventSubscriptionQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "SNSTopicArnNotFound" -> SnsTopicArnNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SubscriptionCategoryNotFound" -> SubscriptionCategoryNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SubscriptionNotFound" -> SubscriptionNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SNSInvalidTopic" -> SnsInvalidTopicFaultDeserializer().deserialize(context, wrappedCall)
        else -> DocDbException(errorDetails.message)
    }

    // Both typed and generic exceptions get the response and parsed details attached before the
    // throw, which the Nothing return type requires.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyEventSubscriptionOperationBody(builder: ModifyEventSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap the ModifyEventSubscriptionResult element from the response wrapper
    val MODIFYEVENTSUBSCRIPTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyEventSubscriptionResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyEventSubscriptionResponse"))
        field(MODIFYEVENTSUBSCRIPTIONRESULT_DESCRIPTOR)
    }

    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field inside the wrapper must be the result element; anything else, including an
    // empty wrapper, fails here rather than yielding an empty response.
    if (wrapper.findNextFieldIndex() != MODIFYEVENTSUBSCRIPTIONRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ModifyEventSubscription response")
    }

    val EVENTSUBSCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EventSubscription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("ModifyEventSubscriptionResult"))
        field(EVENTSUBSCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and unrecognised elements are
        // skipped, so extra elements in the result do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read with the same deserializer, so after it returns the
                // cursor sits past EventSubscription and the loop continues.
                EVENTSUBSCRIPTION_DESCRIPTOR.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
