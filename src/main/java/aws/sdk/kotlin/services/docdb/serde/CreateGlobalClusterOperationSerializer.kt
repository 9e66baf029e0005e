/*
 * Builds the HTTP request for CreateGlobalCluster: a POST to the root path whose body is the
 * form-encoded bytes from serializeCreateGlobalClusterOperationBody. The form content type is set
 * only when the body is not HttpBody.Empty, and setMissing adds it only when no Content-Type is
 * already present.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGlobalClusterOperationSerializer : HttpSerializer.NonStreaming<CreateGlobalClusterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGlobalClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeCreateGlobalClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
