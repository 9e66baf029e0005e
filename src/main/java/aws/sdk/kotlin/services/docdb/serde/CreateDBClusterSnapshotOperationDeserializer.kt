/*
 * Turns an HTTP response from CreateDBClusterSnapshot into a CreateDbClusterSnapshotResponse.
 * Non-success statuses go to throwCreateDbClusterSnapshotError, which never returns. A successful
 * response with a null payload yields a response built from an empty builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Implements deserialization of incoming HTTP protocol responses to the CreateDBClusterSnapshot operation
 */
internal class CreateDBClusterSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateDbClusterSnapshotResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDbClusterSnapshotResponse {
        val response = call.response

        // The error function's return type is Nothing, so only successful responses reach the
        // builder below.
        if(!response.status.isSuccess()) throwCreateDbClusterSnapshotError(context, call, payload)

        val builder = CreateDbClusterSnapshotResponse.Builder()

        payload?.let {
            deserializeCreateDBClusterSnapshotOperationBody(builder, payload)
        }

        // Runs on every successful path, including when no payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
