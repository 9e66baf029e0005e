/*
 * Turns the HTTP result of a DescribeDBClusterParameterGroups call into a
 * DescribeDbClusterParameterGroupsResponse. A non-success status is handed to
 * throwDescribeDbClusterParameterGroupsError. Otherwise the XML body, when present, fills a
 * builder that then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDBClusterParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDbClusterParameterGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDbClusterParameterGroupsResponse {
        val response = call.response
        // throwDescribeDbClusterParameterGroupsError returns Nothing, so a failed status never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwDescribeDbClusterParameterGroupsError(context, call, payload)
        }

        val builder = DescribeDbClusterParameterGroupsResponse.Builder()

        // With a null payload, every response field is left unset instead of failing.
        if (payload != null) {
            deserializeDescribeDBClusterParameterGroupsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
