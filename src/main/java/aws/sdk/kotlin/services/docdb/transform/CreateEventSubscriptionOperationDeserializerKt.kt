/*
 * Turns a DocumentDB CreateEventSubscription HTTP response into either a thrown exception or a
 * filled response builder. On error, the body is read once and reattached to a copied call. The
 * body is then parsed as a REST-XML error, and its code picks a specific fault deserializer.
 * Unknown codes fall back to a generic DocDbException carrying the server message. On success, the
 * XML body is first unwrapped from its outer response element, and then the result element is
 * scanned for the EventSubscription field.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateEventSubscriptionResponse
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

internal suspend fun throwCreateEventSubscriptionError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are wrapped into a new response and a copied
    // call; the fault deserializers below get callWithPayload and can read the body again.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails: ErrorDetails = try {
        // An empty payload fails here, and the catch turns it, or any parse failure, into a
        // DocDbException whose metadata has null error details, since none could be parsed.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, responseWithPayload, null)
        }
    }

    // Each listed code maps to its own fault; for example, "SourceNotFound" returns what
    // SourceNotFoundFaultDeserializer builds, while any unlisted code gives a plain DocDbException
    // with errorDetails.message.
    val ex: DocDbException = when (errorDetails.code) {
        "SNSNoAuthorization" -> SnsNoAuthorizationFaultDeserializer().deserialize(context, callWithPayload)
        "SourceNotFound" -> SourceNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "EventSubscriptionQuotaExceeded" -> EventSubscriptionQuotaExceededFaultDeserializer().deserialize(context, callWithPayload)
        "SNSTopicArnNotFound" -> SnsTopicArnNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "SubscriptionCategoryNotFound" -> SubscriptionCategoryNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "SubscriptionAlreadyExist" -> SubscriptionAlreadyExistFaultDeserializer().deserialize(context, callWithPayload)
        "SNSInvalidTopic" -> SnsInvalidTopicFaultDeserializer().deserialize(context, callWithPayload)
        else -> DocDbException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so specific faults and the generic
    // fallback both carry the response and parsed details.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeCreateEventSubscriptionOperationBody(builder: CreateEventSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val rootDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateEventSubscriptionResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateEventSubscriptionResponse"))
        field(rootDescriptor)
    }

    // root unwrap happens first, as separate _unwrap_ step
    deserializer.deserializeStruct(wrapperDescriptor).apply {
        // The first field must be the CreateEventSubscriptionResult element; any other shape stops
        // deserialization with an exception.
        if (findNextFieldIndex() != rootDescriptor.index) {
            throw DeserializationException("failed to unwrap CreateEventSubscription response")
        }
    }

    // second level normal (non wrapper) deserialization happens after
    val responseDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EventSubscription"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("CreateEventSubscriptionResult"))
        field(responseDescriptor)
    }

    // The same deserializer resumes after the unwrap, so this read sees the result element's
    // children; unknown elements are skipped and the loop ends once no field remains.
    deserializer.deserializeStruct(objectDescriptor).apply {
        while (true) {
            when (findNextFieldIndex()) {
                responseDescriptor.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
