/*
 * Builds the outgoing HTTP request for ModifyDBSubnetGroup: a POST to the root path whose body is
 * the form payload produced by serializeModifyDBSubnetGroupOperationBody, with a form-urlencoded
 * content type added when none is set.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.ModifyDbSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialization implementation for [ModifyDbSubnetGroupRequest]
 */
public class ModifyDBSubnetGroupOperationSerializer : HttpSerialize<ModifyDbSubnetGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyDbSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }
        // The whole payload is built in memory as a byte array before it is attached to the
        // request.
        val payload = serializeModifyDBSubnetGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type header already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
