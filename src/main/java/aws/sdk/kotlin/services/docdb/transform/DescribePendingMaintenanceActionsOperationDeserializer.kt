/*
 * Turns a DocumentDB DescribePendingMaintenanceActions HTTP response into either a thrown
 * exception or populated response-builder fields. The error path reads the whole body once, parses
 * the XML error code and throws a matching exception. The success path steps into the
 * DescribePendingMaintenanceActionsResult element inside the outer response wrapper, then fills
 * the marker and the action list. One XmlDeserializer is shared by the wrapper, the struct, the
 * list and each element, so its reads must happen in this order.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribePendingMaintenanceActionsResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.ResourcePendingMaintenanceActions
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

internal suspend fun throwDescribePendingMaintenanceActionsError(context: ExecutionContext, call: HttpCall) {
    val payload = call.response.body.readAll()
    // The body stream is consumed by readAll, so the response and call are rebuilt around the
    // buffered bytes for the fault deserializer to read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes error() throw, which the catch below turns into a DocDbException.
        val payload0 = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload0)
    } catch (err: Exception) {
        val ex = DocDbException("Failed to parse response as 'awsQuery' error", err)
        // No parsed details exist here, so only response-level metadata is attached.
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Only ResourceNotFoundFault maps to its own exception type; any other code, including an
    // unrecognised one, becomes a generic DocDbException carrying the parsed message.
    when (errorDetails.code) {
        "ResourceNotFoundFault" -> {
            val deserializer = ResourceNotFoundFaultDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = DocDbException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Expects the complete response body as payload and writes only the fields present in it to the
 * builder.
 */
internal fun deserializeDescribePendingMaintenanceActionsOperationBody(builder: DescribePendingMaintenanceActionsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // hoist wrapper
    val DescribePendingMaintenanceActionsResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribePendingMaintenanceActionsResult"))
    // This outer descriptor exists only to enter the response element and locate the result
    // element inside it.
    val DescribePendingMaintenanceActionsResponseDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribePendingMaintenanceActionsResponse"))
        field(DescribePendingMaintenanceActionsResultDescriptor)
    }

    val DescribePendingMaintenanceActionsResultWrapperDeserializer = deserializer.deserializeStruct(DescribePendingMaintenanceActionsResponseDescriptor)
    // The first child must be the result element; for example, an empty response element yields no
    // field index and fails here.
    if (DescribePendingMaintenanceActionsResultWrapperDeserializer.findNextFieldIndex() != DescribePendingMaintenanceActionsResultDescriptor.index) {
        throw DeserializationException("failed to unwrap DescribePendingMaintenanceActions response")
    }

    val markerDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    // Each list entry is an element named ResourcePendingMaintenanceActions.
    val pendingMaintenanceActionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PendingMaintenanceActions"), XmlCollectionName("ResourcePendingMaintenanceActions"))
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("DescribePendingMaintenanceActionsResult"))
        field(markerDescriptor)
        field(pendingMaintenanceActionsDescriptor)
    }

    // The same deserializer is now positioned inside the result element.
    deserializer.deserializeStruct(descriptor) {
        loop@ while(true) {
            // Fields may arrive in any order; a null index means the struct has ended.
            when (findNextFieldIndex()) {
                markerDescriptor.index -> builder.marker = deserializeString()
                pendingMaintenanceActionsDescriptor.index -> builder.pendingMaintenanceActions =
                    deserializer.deserializeList(pendingMaintenanceActionsDescriptor) {
                        val col0 = mutableListOf<ResourcePendingMaintenanceActions>()
                        while (hasNextElement()) {
                            // Nil entries are consumed and dropped, so three entries with one nil
                            // give a list of two.
                            val el0 = if (nextHasValue()) {
                                // Element parsing continues on the shared deserializer, which
                                // advances past the entry.
                                deserializeResourcePendingMaintenanceActionsDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
