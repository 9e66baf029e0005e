/*
 * Turns a DescribeEvents HTTP response into a DescribeEventsResponse. A non-success status is
 * handed to throwDescribeEventsError. A success body is parsed into a builder, and the result is
 * built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsResponse = if (!call.response.status.isSuccess()) {
        throwDescribeEventsError(context, call, payload)
    } else {
        val builder = DescribeEventsResponse.Builder()
        // When the payload is null, the builder's fields stay unset instead of causing a failure.
        if (payload != null) {
            deserializeDescribeEventsOperationBody(builder, payload)
        }
        // correctErrors runs on every success path before build, including when no body was
        // parsed.
        builder.correctErrors()
        builder.build()
    }
}
