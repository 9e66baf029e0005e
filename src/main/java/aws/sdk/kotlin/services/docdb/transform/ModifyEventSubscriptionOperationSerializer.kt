/*
 * Builds the HTTP request for the ModifyEventSubscription call. It is a POST to "/", and the
 * request content comes entirely from serializeModifyEventSubscriptionOperationBody. A
 * form-urlencoded Content-Type is added only when no such header is already present.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.ModifyEventSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyEventSubscriptionOperationSerializer : HttpSerialize<ModifyEventSubscriptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The request fields are carried only in this body, because the URL path is fixed to "/".
        builder.body = ByteArrayContent(serializeModifyEventSubscriptionOperationBody(context, input))

        // operation does have a payload
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already set unchanged and only
            // fills in the form-urlencoded type when none exists.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
