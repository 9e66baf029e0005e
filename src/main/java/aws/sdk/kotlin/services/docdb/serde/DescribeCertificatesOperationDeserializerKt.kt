/*
 * Reads DescribeCertificates replies. One function maps an error body to a typed exception and
 * always throws, and the other walks the success XML and fills the response builder tag by tag.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesResponse
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeCertificatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below turns that into a
        // DocDbException, just as it does for unparsable XML.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val err = DocDbException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist at this point, so only the response is attached as error
        // metadata.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex: DocDbException = when {
        // Only the CertificateNotFound code gets its own exception type; any other code becomes a
        // plain DocDbException carrying the parsed message.
        errorDetails.code == "CertificateNotFound" -> CertificateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DocDbException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeCertificatesOperationBody(builder: DescribeCertificatesResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val document = rootDecoder.unwrapAwsQueryResponse("DescribeCertificates")
    loop@ while (true) {
        // A null tag means the unwrapped element has no more children, which ends the loop.
        val tag = document.nextTag() ?: break@loop
        when (tag.tagName) {
            "Certificates" -> builder.certificates = deserializeCertificateListShape(tag)
            "Marker" -> builder.marker = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
        }
        // Every child is dropped after its case, whether it was recognised or not, so unknown tags
        // are skipped rather than read as data.
        tag.drop()
    }
}
