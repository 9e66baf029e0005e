/*
 * Turns a CreateGlobalCluster HTTP response into either a filled response builder or a thrown
 * exception. On failure, throwCreateGlobalClusterError buffers the body and parses its XML error
 * code. It then hands a copy of the call, rebuilt around those bytes, to a fault-specific
 * deserializer. On success, deserializeCreateGlobalClusterOperationBody first checks the
 * CreateGlobalClusterResponse and CreateGlobalClusterResult wrappers, then reads the GlobalCluster
 * element into the builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterResponse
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

internal suspend fun throwCreateGlobalClusterError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll drains the body, so the response is rebuilt around the buffered bytes and the call
    // is copied. This lets each fault deserializer below read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload makes error() throw an IllegalStateException. The catch then turns it
        // into a DocDbException, like any other parse failure.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).also {
            // No error code was parsed here, so the metadata gets null error details.
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Each known code maps to its own modeled exception, read from the wrapped call. Any other
    // code becomes a generic DocDbException that carries the parsed message.
    val error = when (errorDetails.code) {
        "GlobalClusterAlreadyExistsFault" -> GlobalClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidDBClusterStateFault" -> InvalidDbClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "DBClusterNotFoundFault" -> DbClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "GlobalClusterQuotaExceededFault" -> GlobalClusterQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> DocDbException(errorDetails.message)
    }
    // Request and error metadata are attached to whichever exception was chosen before it is
    // thrown.
    error.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeCreateGlobalClusterOperationBody(builder: CreateGlobalClusterResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap CreateGlobalClusterResponse -> CreateGlobalClusterResult
    val CG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateGlobalClusterResult"))
    val CG_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateGlobalClusterResponse"))
        field(CG_DESCRIPTOR)
    }

    val resultWrapper = deserializer.deserializeStruct(CG_OBJ_DESCRIPTOR)

    // The first field inside CreateGlobalClusterResponse must be CreateGlobalClusterResult. Any
    // other field, or none, rejects the payload.
    if (resultWrapper.findNextFieldIndex() != CG_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreateGlobalCluster response")
    }

    // deserialize CreateGlobalClusterResult
    val GLOBALCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GlobalCluster"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("CreateGlobalClusterResult"))
        field(GLOBALCLUSTER_DESCRIPTOR)
    }

    // This keeps reading the same deserializer stream. Unknown elements are skipped, and a null
    // index ends the loop. If GlobalCluster is absent, builder.globalCluster is never assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GLOBALCLUSTER_DESCRIPTOR.index -> builder.globalCluster = deserializeGlobalClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
