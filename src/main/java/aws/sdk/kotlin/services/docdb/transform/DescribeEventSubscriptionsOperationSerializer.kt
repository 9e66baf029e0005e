/*
 * Builds the DescribeEventSubscriptions HTTP request: a POST to the root path. Its body is the
 * byte array that serializeDescribeEventSubscriptionsOperationBody produces from the context and
 * input.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeEventSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventSubscriptionsOperationSerializer : HttpSerialize<DescribeEventSubscriptionsRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DescribeEventSubscriptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeDescribeEventSubscriptionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place, so the
            // form-encoded type acts only as a default for a non-empty body.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
