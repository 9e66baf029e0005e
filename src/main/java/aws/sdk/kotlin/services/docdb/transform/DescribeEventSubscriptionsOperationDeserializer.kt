/*
 * Turns a finished DescribeEventSubscriptions HTTP call into a response object: a non-success
 * status goes to the error path, which always throws, and any other status fills a builder from
 * the XML body.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeEventSubscriptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventSubscriptionsOperationDeserializer : HttpDeserialize<DescribeEventSubscriptionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : DescribeEventSubscriptionsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeEventSubscriptionsError(context, call)
        }
        val builder = DescribeEventSubscriptionsResponse.Builder()
        // If readAll yields null, parsing is skipped and the response is built with all its fields
        // left unset.
        call.response.body.readAll()?.let { deserializeDescribeEventSubscriptionsOperationBody(builder, it) }
        return builder.build()
    }
}
