/*
 * Builds the HTTP request for CreateDBClusterSnapshot. It is always a POST to the root path, with
 * the form-encoded body produced by serializeCreateDBClusterSnapshotOperationBody. A Content-Type
 * header is added only when the body is not empty.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Implements serialization of CreateDbClusterSnapshotRequest outgoing messages to the CreateDBClusterSnapshot operation
 */
internal class CreateDBClusterSnapshotOperationSerializer : HttpSerializer.NonStreaming<CreateDbClusterSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDbClusterSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedBody = serializeCreateDBClusterSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing leaves any Content-Type that is already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
