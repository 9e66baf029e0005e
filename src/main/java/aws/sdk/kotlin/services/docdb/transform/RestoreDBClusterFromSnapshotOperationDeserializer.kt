/*
 * Turns a RestoreDBClusterFromSnapshot HTTP response into either a populated response builder or a
 * thrown DocDbException. On failure, the error path reads the body once, parses the XML error
 * envelope for its code, and picks a fault-specific deserializer by that code. On success, the
 * body path steps through the outer response element, then the result element, and hands the
 * DBCluster element to deserializeDbClusterDocument. Both paths work only on a fully buffered
 * payload, not on the streaming body.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotResponse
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

/**
 * Never returns; every path ends in a throw, so callers can use it where an expression of any type
 * is expected.
 */
private suspend fun throwRestoreDbClusterFromSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and a wrapped copy of the call
    // is built for the per-fault deserializers to read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body lands in the catch below as a generic DocDbException rather than escaping
        // as a raw parse error.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The cast assumes every listed fault deserializer yields a DocDbException subtype; an
    // unlisted code such as an unknown fault falls back to a plain DocDbException carrying only
    // the parsed message.
    val e = when (errorDetails.code) {
        "DBClusterAlreadyExistsFault" -> DbClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedCall)
        "DBClusterSnapshotNotFoundFault" -> DbClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidDBClusterSnapshotStateFault" -> InvalidDbClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidRestoreFault" -> InvalidRestoreFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall)
        "StorageQuotaExceeded" -> StorageQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "DBSnapshotNotFound" -> DbSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InsufficientStorageClusterCapacity" -> InsufficientStorageClusterCapacityFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidDBSnapshotState" -> InvalidDbSnapshotStateFaultDeserializer().deserialize(context, wrappedCall)
        "InsufficientDBClusterCapacityFault" -> InsufficientDbClusterCapacityFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall)
        "DBSubnetGroupNotFoundFault" -> DbSubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "DBClusterQuotaExceededFault" -> DbClusterQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> DocDbException(errorDetails.message)
    } as DocDbException
    // Attaches the parsed error details and raw response to the exception before it leaves, so
    // callers can inspect the service error code.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeRestoreDBClusterFromSnapshotOperationBody(builder: RestoreDbClusterFromSnapshotResponse.Builder, payload: ByteArray) {
    val reader = XmlDeserializer(payload)
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RestoreDBClusterFromSnapshotResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RestoreDBClusterFromSnapshotResponse"))
        field(ROOT_DESCRIPTOR)
    }

    // the result is wrapped in a response element that must be entered first
    val wrapper = reader.deserializeStruct(OBJ_DESCRIPTOR)
    // The first field inside the response element must be the result element; anything else means
    // the payload shape is unexpected.
    if (wrapper.findNextFieldIndex() != ROOT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap RestoreDBClusterFromSnapshot response")
    }

    val DBCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBCluster"))
    val OBJ_DESCRIPTOR2 = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("RestoreDBClusterFromSnapshotResult"))
        field(DBCLUSTER_DESCRIPTOR)
    }

    // Unknown child elements are skipped, so new fields from the service do not break parsing; a
    // null index marks the end of the result element.
    reader.deserializeStruct(OBJ_DESCRIPTOR2) {
        while (true) {
            when (findNextFieldIndex()) {
                DBCLUSTER_DESCRIPTOR.index -> builder.dbCluster = deserializeDbClusterDocument(reader)
                null -> break
                else -> skipValue()
            }
        }
    }
}
