/*
 * Turns the HTTP result of CreateGlobalCluster into a response object or an exception. A
 * non-success status goes to throwCreateGlobalClusterError, which returns Nothing and so always
 * throws. Otherwise a builder is filled from the payload when one is present, then correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGlobalClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateGlobalClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGlobalClusterResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateGlobalClusterError(context, call, payload)
        val builder = CreateGlobalClusterResponse.Builder()
        if (payload != null) deserializeCreateGlobalClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
