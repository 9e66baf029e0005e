/*
 * Converts a DescribeDBClusterParameters HTTP response into a DescribeDbClusterParametersResponse,
 * in the same order as the parameter-group deserializer. A non-success status goes to
 * throwDescribeDbClusterParametersError, which does not return. Otherwise any body fills a
 * builder, which is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDBClusterParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDbClusterParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDbClusterParametersResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeDbClusterParametersError(context, call, payload)
        }

        val builder = DescribeDbClusterParametersResponse.Builder()

        // Without a payload, the response is built with all fields unset.
        if (payload != null) {
            deserializeDescribeDBClusterParametersOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
