/*
 * Builds the HTTP request for deleting a DocumentDB cluster parameter group as a POST to the root
 * path carrying a form-encoded body.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDBClusterParameterGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteDbClusterParameterGroupRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteDbClusterParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/"
            // The body bytes come from serializeDeleteDBClusterParameterGroupOperationBody. The
            // Content-Type header is set only for a non-Empty body, and only if it is not already
            // present.
            builder.body = HttpBody.fromBytes(serializeDeleteDBClusterParameterGroupOperationBody(context, input))
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        return builder
    }
}
