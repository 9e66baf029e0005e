/*
 * Turns the HTTP response of a DescribeDBClusters call into a DescribeDbClustersResponse. A
 * non-success status goes to throwDescribeDbClustersError, which never returns. On success, the
 * XML body, when present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDBClustersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDbClustersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDbClustersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeDbClustersError(context, call, payload)
        val builder = DescribeDbClustersResponse.Builder()
        // With a null payload nothing is parsed, and the response is built from an empty builder
        // after correctErrors.
        if (payload != null) deserializeDescribeDBClustersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
