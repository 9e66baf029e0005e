/*
 * Builds the HTTP request for an add tags to resource call: a POST to the root path whose body
 * comes from serializeAddTagsToResourceOperationBody, with a form-url Content-Type added when none
 * is set.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddTagsToResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddTagsToResourceOperationSerializer : HttpSerialize<AddTagsToResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddTagsToResourceRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // All parameters go in the body rather than the URL, so the path stays fixed at "/".
            val payload = serializeAddTagsToResourceOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty){
                        // setMissing keeps any Content-Type already on the builder and adds the
                        // form-url type only when the header is absent.
                        headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
                    }
        }
    }
}
