/*
 * Reads DescribeEventSubscriptions responses. One function turns a failed call into a thrown
 * DocDbException, and the other fills a response builder from a successful XML body. The error
 * path reads the body once, rebuilds the response around that payload, and picks an exception by
 * the parsed error code. The body path first steps through the outer response element to the
 * result element. It then walks the result's fields with the same deserializer, dispatching on
 * each field's descriptor index.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeEventSubscriptionsResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.EventSubscription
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Never returns, because every branch throws. If the payload is null or cannot be parsed, the
 * result is a generic DocDbException that has the parse failure as its cause and no error details.
 */
internal suspend fun throwDescribeEventSubscriptionsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body, so the payload is put back into a copy of the response and
    // the call, and the fault deserializer reads from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only the SubscriptionNotFound code gets its own deserializer. Any other code, including an
    // unknown one, becomes a plain DocDbException carrying the parsed message.
    when (errorDetails.code) {
        "SubscriptionNotFound" -> {
            val deserializer = SubscriptionNotFoundFaultDeserializer()
            val baseErr = deserializer.deserialize(context, wrappedCall)
            val err = baseErr as DocDbException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = DocDbException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeDescribeEventSubscriptionsOperationBody(builder: DescribeEventSubscriptionsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // step into the result element wrapped by the query response element
    run {
        val rootDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeEventSubscriptionsResult"))
        val rootObjDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("DescribeEventSubscriptionsResponse"))
            field(rootDescriptor)
        }
        val wrapper = deserializer.deserializeStruct(rootObjDescriptor)
        // The first field found must be the result element. Anything else, including no field at
        // all (a null index), aborts deserialization.
        if (wrapper.findNextFieldIndex() != rootDescriptor.index) {
            throw DeserializationException("failed to unwrap DescribeEventSubscriptions response")
        }
    }
    val EVENTSUBSCRIPTIONSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventSubscriptionsList"), XmlCollectionName("EventSubscription"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("DescribeEventSubscriptionsResult"))
        field(EVENTSUBSCRIPTIONSLIST_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    // Fields may come in any order. Unknown fields are skipped and a null index ends the loop, so
    // a missing field leaves its builder value unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the list element appears twice, the later list replaces the earlier one
                // rather than adding to it.
                EVENTSUBSCRIPTIONSLIST_DESCRIPTOR.index -> builder.eventSubscriptionsList =
                    deserializer.deserializeList(EVENTSUBSCRIPTIONSLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<EventSubscription>()
                        while (hasNextElement()) {
                            // Empty entries are consumed as nulls and dropped. For example, three
                            // entries with one empty produce a two-element list.
                            if (nextHasValue()) {
                                val v0 = deserializeEventSubscriptionDocument(deserializer)
                                col0.add(v0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
