/*
 * Turns the HTTP reply of a CreateEventSubscription call into a response object. Error statuses
 * are passed to throwCreateEventSubscriptionError, and a successful body is read whole and parsed
 * into a builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateEventSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateEventSubscriptionOperationDeserializer : HttpDeserialize<CreateEventSubscriptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateEventSubscriptionResponse {
        val response = call.response
        // Any non-success status goes to the error handler before the body is read.
        if (!response.status.isSuccess()) throwCreateEventSubscriptionError(context, call)

        val builder = CreateEventSubscriptionResponse.Builder()
        val payload = response.body.readAll()
        // With a null payload, build() still runs on an unpopulated builder.
        if (payload != null) {
            deserializeCreateEventSubscriptionOperationBody(builder, payload)
        }
        return builder.build()
    }
}
