/*
 * Turns an HTTP error response into an EventSubscriptionQuotaExceededFault. A fresh builder is
 * filled from the raw payload by deserializeEventSubscriptionQuotaExceededFaultError, then
 * correctErrors and build produce the exception.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.EventSubscriptionQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EventSubscriptionQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<EventSubscriptionQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EventSubscriptionQuotaExceededFault {
        val builder = EventSubscriptionQuotaExceededFault.Builder()

        // Deserialize payload
        if (payload != null) {
            deserializeEventSubscriptionQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
