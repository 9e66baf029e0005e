/*
 * Builds the HTTP request for DescribeCertificates. It is a POST to the root path with the
 * form-encoded body from serializeDescribeCertificatesOperationBody, and it gets a Content-Type
 * header only when that body is not Empty.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCertificatesOperationSerializer : HttpSerializer.NonStreaming<DescribeCertificatesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCertificatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeCertificatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type the builder already has, and an Empty body gets no
        // header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
