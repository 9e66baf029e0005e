/*
 * Maps a cluster snapshot delete reply into a response object. Failures are thrown by the error
 * helper, and successful XML bodies are parsed into the builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDBClusterSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDbClusterSnapshotResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDbClusterSnapshotResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteDbClusterSnapshotError(context, call, payload)
        }
        val builder = DeleteDbClusterSnapshotResponse.Builder()
          // A null payload is tolerated and yields a response with nothing filled in by parsing,
          // rather than an error.
          if (payload != null) {
            deserializeDeleteDBClusterSnapshotOperationBody(builder, payload)
          }

        builder.correctErrors()
        return builder.build()
    }
}
