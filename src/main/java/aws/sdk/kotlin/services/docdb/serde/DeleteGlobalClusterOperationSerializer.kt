/*
 * Builds the HTTP request for the delete-global-cluster call. It is a POST to the root path, its
 * form-encoded body comes from serializeDeleteGlobalClusterOperationBody, and a Content-Type
 * header is added only when that body is not Empty.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteGlobalClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGlobalClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteGlobalClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGlobalClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteGlobalClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
