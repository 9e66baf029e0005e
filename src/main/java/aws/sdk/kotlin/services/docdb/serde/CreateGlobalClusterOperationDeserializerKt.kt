/*
 * Handles both outcomes of CreateGlobalCluster at the XML level. On failure,
 * throwCreateGlobalClusterError parses the error code, picks a fault deserializer for it or falls
 * back to a generic DocDbException, attaches metadata with setAseErrorMetadata, and always throws.
 * On success, deserializeCreateGlobalClusterOperationBody fills a response builder from the body.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateGlobalClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The fault deserializers get this copied call, whose response was built by withPayload from
    // the same payload bytes.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // A null payload is turned into an exception so it takes the same path as an unparsable
        // body. That path throws a DocDbException that wraps the cause and gets metadata, with
        // null in place of parsed error details.
        if (payload == null) throw IllegalStateException("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Matching is on the exact code string. For example, GlobalClusterQuotaExceededFault selects
    // its own deserializer, while any code not listed becomes a DocDbException built from the
    // parsed message alone.
    when (errorDetails.code) {
        "GlobalClusterAlreadyExistsFault" -> {
            val deserializer = GlobalClusterAlreadyExistsFaultDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidDBClusterStateFault" -> {
            val deserializer = InvalidDbClusterStateFaultDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "DBClusterNotFoundFault" -> {
            val deserializer = DbClusterNotFoundFaultDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "GlobalClusterQuotaExceededFault" -> {
            val deserializer = GlobalClusterQuotaExceededFaultDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        else -> {
            val err = DocDbException(errorDetails.message)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }
}

internal fun deserializeCreateGlobalClusterOperationBody(builder: CreateGlobalClusterResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("CreateGlobalCluster")
    // Child tags are read one by one until nextTag returns null. Only GlobalCluster is mapped into
    // the builder and other tags are ignored, but every tag is dropped before the next read.
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "GlobalCluster" -> builder.globalCluster = deserializeGlobalClusterDocument(curr)
        }
        curr.drop()
    }
}
