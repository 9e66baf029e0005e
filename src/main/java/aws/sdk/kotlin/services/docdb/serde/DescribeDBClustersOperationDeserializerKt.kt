/*
 * Handles the body of a DescribeDBClusters call for both outcomes. throwDescribeDbClustersError
 * parses the XML error body, maps known error codes to typed exceptions and always throws.
 * deserializeDescribeDBClustersOperationBody walks the unwrapped response XML and copies
 * DBClusters and Marker into the builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeDbClustersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copied call, so the fault deserializer and the error metadata
    // work from the bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is raised as an exception here so it takes the same catch path as
        // unparseable XML, ending as a DocDbException that wraps the cause.
        payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        val ex = DocDbException("Failed to parse response as 'awsQuery' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Only DBClusterNotFoundFault gets a typed exception. Any other code becomes a generic
    // DocDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "DBClusterNotFoundFault" -> DbClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeDBClustersOperationBody(builder: DescribeDbClustersResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DescribeDBClusters")
    loop@ while (true) {
        val curr = unwrapped.nextTag() ?: break@loop
        // Tags other than DBClusters and Marker are ignored.
        when (curr.tagName) {
            "DBClusters" -> builder.dbClusters = deserializeDBClusterListShape(curr)
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
        }
        // Every tag, matched or not, is dropped, which skips its unread content so the next
        // nextTag call starts at the following sibling.
        curr.drop()
    }
}
