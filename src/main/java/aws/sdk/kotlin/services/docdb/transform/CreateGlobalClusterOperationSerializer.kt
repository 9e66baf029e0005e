/*
 * Builds the HTTP request for CreateGlobalCluster: a POST to the root path. The body comes from
 * serializeCreateGlobalClusterOperationBody, wrapped as ByteArrayContent.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class CreateGlobalClusterOperationSerializer : HttpSerialize<CreateGlobalClusterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateGlobalClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeCreateGlobalClusterOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a body that is not HttpBody.Empty. setMissing leaves any
        // Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
