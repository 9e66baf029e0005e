/*
 * Turns an HTTP call's response into an AddSourceIdentifierToSubscriptionResponse. A non-success
 * status is handed to throwAddSourceIdentifierToSubscriptionError, which always throws. Otherwise
 * the whole body is read and, when present, parsed into a builder by
 * deserializeAddSourceIdentifierToSubscriptionOperationBody.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddSourceIdentifierToSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddSourceIdentifierToSubscriptionOperationDeserializer : HttpDeserialize<AddSourceIdentifierToSubscriptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AddSourceIdentifierToSubscriptionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwAddSourceIdentifierToSubscriptionError(context, call)

        val builder = AddSourceIdentifierToSubscriptionResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing, so the returned response is built with no fields set.
        if (payload != null) {
            deserializeAddSourceIdentifierToSubscriptionOperationBody(builder, payload)
        }

        return builder.build()
    }
}
