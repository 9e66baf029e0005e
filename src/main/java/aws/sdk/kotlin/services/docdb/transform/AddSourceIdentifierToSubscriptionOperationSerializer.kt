/*
 * Builds the HTTP request for AddSourceIdentifierToSubscription: a POST to the root path whose
 * body is the form-encoded payload produced by
 * serializeAddSourceIdentifierToSubscriptionOperationBody.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddSourceIdentifierToSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddSourceIdentifierToSubscriptionOperationSerializer : HttpSerialize<AddSourceIdentifierToSubscriptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddSourceIdentifierToSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeAddSourceIdentifierToSubscriptionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The Content-Type is set only when the body is not HttpBody.Empty, and setMissing leaves
        // any Content-Type header already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
