/*
 * Turns the HTTP response of a failed call into an EventSubscriptionQuotaExceededFault by reading
 * the whole body and handing its bytes to the XML error parser, which fills the builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.EventSubscriptionQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EventSubscriptionQuotaExceededFaultDeserializer : HttpDeserialize<EventSubscriptionQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): EventSubscriptionQuotaExceededFault {
        val response = call.response
        val builder = EventSubscriptionQuotaExceededFault.Builder()
        // When there is no body, the fault is built without a message.
        response.body.readAll()?.let { deserializeEventSubscriptionQuotaExceededFaultError(builder, it) }
        return builder.build()
    }
}
