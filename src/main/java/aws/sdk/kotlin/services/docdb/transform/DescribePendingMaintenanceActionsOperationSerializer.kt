/*
 * Builds the HTTP request for DescribePendingMaintenanceActions as a POST to the root path. The
 * body holds the bytes produced by serializeDescribePendingMaintenanceActionsOperationBody from
 * the context and input.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribePendingMaintenanceActionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePendingMaintenanceActionsOperationSerializer : HttpSerialize<DescribePendingMaintenanceActionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribePendingMaintenanceActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDescribePendingMaintenanceActionsOperationBody(context, input))
        // The form-encoding Content-Type is only added for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
