/*
 * Builds the HTTP request for deleting a DocumentDB cluster: a POST to the root path whose
 * form-encoded body comes from serializeDeleteDBClusterOperationBody.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDBClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteDbClusterRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteDbClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/"
            builder.body = HttpBody.fromBytes(serializeDeleteDBClusterOperationBody(context, input))
            // The form Content-Type is added only when there is a body, and setMissing leaves any
            // Content-Type already on the builder untouched.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        return builder
    }
}
