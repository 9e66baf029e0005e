/*
 * Builds the HTTP request for DescribeDBInstances as a POST to the root path, carrying the
 * form-encoded body as raw bytes. A Content-Type header is added only when the body is not empty.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDBInstancesOperationSerializer : HttpSerializer.NonStreaming<DescribeDbInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDbInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val serializedBody = serializeDescribeDBInstancesOperationBody(context ,input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type that is already present and otherwise sets the
        // form-URL-encoded type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
