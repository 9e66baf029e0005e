/*
 * Turns a ListTagsForResource HTTP response into either a thrown exception or a filled response
 * builder. On failure, throwListTagsForResourceError buffers the body, parses the XML error code
 * and hands off to the matching fault deserializer, with a generic DocDbException as the fallback.
 * On success, deserializeListTagsForResourceOperationBody steps into the result element inside the
 * outer response element, then reads the TagList of Tag elements into the builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.docdb.model.Tag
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

internal suspend fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once and buffered, then wrapped into a new response and call so the
    // fault deserializers below can read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body fails this check and lands in the catch below, which throws a
        // DocDbException that carries response metadata but no error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Failed to parse error response.
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Check for modeled error types and deserialize accordingly
    val e = when (errorDetails.code) {
        "DBInstanceNotFound" -> DbInstanceNotFoundFaultDeserializer().deserialize(context, wrappedCall)
		"DBSnapshotNotFound" -> DbSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
		"DBClusterNotFoundFault" -> DbClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
		else -> DocDbException(errorDetails.message)
    }

    // Modeled and fallback exceptions alike get the response and parsed error details attached
    // before being thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The outer descriptor declares the result element as its only field, so one
    // findNextFieldIndex call is enough to unwrap it.
    val RESULT_UNWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListTagsForResourceResult"))
    val OPERATION_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListTagsForResourceResponse"))
		
        field(RESULT_UNWRAPPER_DESCRIPTOR)
    }

    // The response members are nested inside the result element
    val wrapper = deserializer.deserializeStruct(OPERATION_DESCRIPTOR)
    // If the first child is not ListTagsForResourceResult, or there is none, decoding stops here
    // instead of reading the wrong element.
    if (wrapper.findNextFieldIndex() != RESULT_UNWRAPPER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ListTagsForResource response")
    }

    // XmlCollectionName("Tag") means each list member is a Tag element inside TagList.
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
		trait(XmlSerialName("ListTagsForResourceResult"))
		
        field(TAGLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the result element, and
        // skips unknown fields so extra response members don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
				TAGLIST_DESCRIPTOR.index -> builder.tagList =
                    deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // Members without a value are consumed and dropped, so a TagList of
                            // three entries with one empty yields a two-item list.
                            if (nextHasValue()) {
                                val el0 = deserializeTagDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
				null -> break@loop
                else -> skipValue()
            }
        }
    }
}
