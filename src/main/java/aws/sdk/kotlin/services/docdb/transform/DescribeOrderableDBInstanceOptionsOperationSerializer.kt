/*
 * Builds the HTTP request for DescribeOrderableDBInstanceOptions as a POST to the root path. The
 * body is the bytes returned by the operation's body serializer, sent as form-encoded content.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeOrderableDbInstanceOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrderableDBInstanceOptionsOperationSerializer : HttpSerialize<DescribeOrderableDbInstanceOptionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeOrderableDbInstanceOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDescribeOrderableDBInstanceOptionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type that is already on the builder, and the header is
        // only added when there is a body to describe.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
