/*
 * Holds the two XML-reading steps for DescribeDBClusterParameterGroups. The error step turns a
 * failed response into a thrown exception, either the modeled fault or a generic DocDbException.
 * The body step walks the success payload's child tags into the response builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeDbClusterParameterGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response wrapping the already-read payload, so the fault
    // deserializer and the error metadata both see those bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
            // A null payload is raised here so it takes the same path as unparseable XML: a
            // generic DocDbException with no parsed details.
            if (payload == null) error("unable to parse error from empty response")
            parseRestXmlErrorResponse(payload)
        } catch (ex: Exception) {
            throw DocDbException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(wrappedCall.response, null) }
        }
    // Only the DBParameterGroupNotFound code maps to a modeled fault; any other code becomes a
    // DocDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "DBParameterGroupNotFound" -> DbParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeDescribeDBClusterParameterGroupsOperationBody(builder: DescribeDbClusterParameterGroupsResponse.Builder, payload: ByteArray) {
    val START_TAG = "DescribeDBClusterParameterGroups"

    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse(START_TAG)

    while (true) {
        // nextTag returns null once the children run out, which ends the loop; unrecognized tags
        // fall to the else branch and are skipped.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "DBClusterParameterGroups" -> builder.dbClusterParameterGroups = deserializeDBClusterParameterGroupListShape(curr)
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            else -> {}
        }
        curr.drop() // drain any values that were not deserialized/consumed when iterating over the children
    }
}
