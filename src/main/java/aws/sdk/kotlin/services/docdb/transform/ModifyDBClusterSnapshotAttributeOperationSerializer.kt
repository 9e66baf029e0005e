/*
 * Builds the HTTP request for ModifyDBClusterSnapshotAttribute: a POST to the root path whose body
 * is the bytes from serializeModifyDBClusterSnapshotAttributeOperationBody. A form-encoded
 * Content-Type is added only when none is already set.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.ModifyDbClusterSnapshotAttributeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyDBClusterSnapshotAttributeOperationSerializer : HttpSerialize<ModifyDbClusterSnapshotAttributeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyDbClusterSnapshotAttributeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The execution context is passed through to the body serializer, and the returned bytes
        // become the whole body.
        val contents = serializeModifyDBClusterSnapshotAttributeOperationBody(context, input)
        builder.body = ByteArrayContent(contents)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
