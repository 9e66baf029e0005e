/*
 * Maps the FailoverDBCluster HTTP response to a FailoverDbClusterResponse, sending any non-success
 * status to the error path before the body is parsed.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.FailoverDbClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class FailoverDBClusterOperationDeserializer : HttpDeserialize<FailoverDbClusterResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): FailoverDbClusterResponse {
        val response = call.response

        // The status is checked first because an error body would not match the success shape that
        // the body parser expects.
        if (!response.status.isSuccess()) {
            throwFailoverDbClusterError(context, call)
        }

        val builder = FailoverDbClusterResponse.Builder()
        // When there is no body, the response is built from an empty builder.
        response.body.readAll()?.let { deserializeFailoverDBClusterOperationBody(builder, it) }
        return builder.build()
    }
}
