/*
 * Turns a DescribeEngineDefaultClusterParameters HTTP response into either a thrown DocDbException
 * or values on the response builder. The error path reads the whole body, parses it as an XML
 * error and attaches service error metadata before throwing. The body path first checks that the
 * outer response element wraps the result element. It then reads EngineDefaults from that result
 * and skips any other child fields.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeEngineDefaultClusterParametersResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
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

internal suspend fun throwDescribeEngineDefaultClusterParametersError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read into memory once, so it can be parsed here and also be carried by the
    // wrapped response into the error metadata.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null body fails here, and the catch below turns that failure, like any parse failure,
        // into a DocDbException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        // The error details are null because parsing failed, so only the HTTP response is
        // attached.
        err.setAseErrorMetadata(wrappedResponse, null)

        throw err
    }

    // No error code is matched, so every code becomes a generic DocDbException that carries the
    // parsed message.
    val exception = when (errorDetails.code) {
        else -> DocDbException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeEngineDefaultClusterParametersOperationBody(builder: DescribeEngineDefaultClusterParametersResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap result wrapper
    run {
        val RESULT_WRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeEngineDefaultClusterParametersResult"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("DescribeEngineDefaultClusterParametersResponse"))
            field(RESULT_WRAPPER_DESCRIPTOR)
        }
        val wrapper = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        // The first field inside the response element must be the result wrapper, or the body does
        // not have the expected shape.
        if (wrapper.findNextFieldIndex() != RESULT_WRAPPER_DESCRIPTOR.index) {
            throw DeserializationException("failed to unwrap DescribeEngineDefaultClusterParameters response")
        }
    }

    val ENGINEDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EngineDefaults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        trait(XmlSerialName("DescribeEngineDefaultClusterParametersResult"))
        field(ENGINEDEFAULTS_DESCRIPTOR)
    }

    // This uses the same deserializer as the wrapper check, so reading continues inside the result
    // element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ENGINEDEFAULTS_DESCRIPTOR.index -> builder.engineDefaults = deserializeEngineDefaultsDocument(deserializer)
                // Null means the result element has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
