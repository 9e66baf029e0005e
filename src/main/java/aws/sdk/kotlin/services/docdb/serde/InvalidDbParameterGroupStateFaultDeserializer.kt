package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidDbParameterGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidDbParameterGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidDbParameterGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDbParameterGroupStateFault {
        // A new builder on each call keeps values from one response out of the next.
        val builder = InvalidDbParameterGroupStateFault.Builder()
        if (payload != null) {
            deserializeInvalidDbParameterGroupStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
