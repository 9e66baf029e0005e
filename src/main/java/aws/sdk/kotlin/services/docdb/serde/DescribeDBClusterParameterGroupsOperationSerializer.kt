/*
 * Builds the HTTP request for DescribeDBClusterParameterGroups. The request is a POST to the root
 * path, and its body is the form-url-encoded bytes from
 * serializeDescribeDBClusterParameterGroupsOperationBody.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDBClusterParameterGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeDbClusterParameterGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDbClusterParameterGroupsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val serializedObj = serializeDescribeDBClusterParameterGroupsOperationBody(context, input)
            body = HttpBody.fromBytes(serializedObj)
            // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps
            // any value already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
