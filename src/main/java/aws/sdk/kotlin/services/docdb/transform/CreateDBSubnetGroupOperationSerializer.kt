/*
 * Builds the HTTP request for CreateDBSubnetGroup as a POST to "/". The body comes from
 * serializeCreateDBSubnetGroupOperationBody, and a form-encoded Content-Type is added only when
 * that body is non-empty.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateDbSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDBSubnetGroupOperationSerializer : HttpSerialize<CreateDbSubnetGroupRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateDbSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateDBSubnetGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // default Content-Type if body is not empty
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged and only
            // fills in the form-encoded default.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
