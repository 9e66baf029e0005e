/*
 * Handles both outcomes of DescribeDBClusterParameters. On failure,
 * throwDescribeDbClusterParametersError parses the XML error, maps its code to a typed fault and
 * throws it with error metadata attached. On success, the query-protocol response is unwrapped and
 * the Parameters element is passed to deserializeParametersListShape. That reader decodes each
 * Parameter with deserializeParameterDocument, while Marker is copied as plain text.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ApplyMethod
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParametersResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.Parameter
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Every path ends in a throw, so the return type is Nothing. The response is first rewrapped with
 * the payload bytes, and the copied call handed to the fault deserializer carries that body.
 */
internal fun throwDescribeDbClusterParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload is turned into an exception inside the try, so it takes the same path as
        // unparsable XML and surfaces as a generic DocDbException.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // A failed parse has no error details, so null is passed in their place and the parse
        // failure is kept as the cause.
        throw DocDbException("Failed to parse response as 'awsQuery' error", ex).apply { setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only the "DBParameterGroupNotFound" code maps to a typed fault. Any other code, including
    // null, becomes a DocDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "DBParameterGroupNotFound" -> DbParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }

    // Metadata is set on either kind of exception from the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

/**
 * The reader is first unwrapped for the DescribeDBClusterParameters response, so the loop sees
 * Parameters and Marker as direct children.
 */
internal fun deserializeDescribeDBClusterParametersOperationBody(builder: DescribeDbClusterParametersResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("DescribeDBClusterParameters")
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "Parameters" -> builder.parameters = deserializeParametersListShape(curr)
            "Marker" -> builder.marker = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
}

/**
 * Returns parameters in document order; tags other than "Parameter" are skipped, and an element
 * with no children gives an empty list.
 */
internal fun deserializeParametersListShape(reader: XmlTagReader): List<Parameter> {
    val result = mutableListOf<Parameter>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Parameter") {
            result.add(deserializeParameterDocument(curr))
        }
        curr.drop()
    }
    return result
}

/**
 * ApplyMethod text is mapped through ApplyMethod.fromValue and IsModifiable is parsed as a
 * boolean; every other field is kept as text.
 */
internal fun deserializeParameterDocument(reader: XmlTagReader): Parameter {
    val builder = Parameter.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AllowedValues" -> builder.allowedValues = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "ApplyMethod" -> builder.applyMethod = curr.tryData().parse { ApplyMethod.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.docdb#ApplyMethod`)" }
            "ApplyType" -> builder.applyType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DataType" -> builder.dataType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "IsModifiable" -> builder.isModifiable = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "ParameterName" -> builder.parameterName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "ParameterValue" -> builder.parameterValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Source" -> builder.source = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
