/*
 * Turns the HTTP reply to a cluster parameter group delete into a response object, sending any
 * non-success status to the error path.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDBClusterParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDbClusterParameterGroupResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDbClusterParameterGroupResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder. On
        // success the payload is not read.
        if (!response.status.isSuccess()) {
            throwDeleteDbClusterParameterGroupError(context, call, payload)
        }
        val builder = DeleteDbClusterParameterGroupResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
