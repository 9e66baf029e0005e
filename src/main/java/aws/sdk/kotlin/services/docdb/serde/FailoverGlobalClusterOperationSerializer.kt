/*
 * Turns a FailoverGlobalClusterRequest into a POST to the root path. The body is the
 * form-URL-encoded bytes from serializeFailoverGlobalClusterOperationBody.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.FailoverGlobalClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class FailoverGlobalClusterOperationSerializer : HttpSerializer.NonStreaming<FailoverGlobalClusterRequest> {
    override fun serialize(context: ExecutionContext, input: FailoverGlobalClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeFailoverGlobalClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only for a non-empty body, and setMissing leaves any
        // value already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
