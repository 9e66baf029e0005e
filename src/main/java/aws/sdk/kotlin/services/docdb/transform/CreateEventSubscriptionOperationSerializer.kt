/*
 * Builds the HTTP request for CreateEventSubscription as a POST to the root path. Its body is the
 * byte array from serializeCreateEventSubscriptionOperationBody, sent with a form-urlencoded
 * content type.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateEventSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEventSubscriptionOperationSerializer : HttpSerialize<CreateEventSubscriptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeCreateEventSubscriptionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when the header is not already present, so a value
        // placed earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
