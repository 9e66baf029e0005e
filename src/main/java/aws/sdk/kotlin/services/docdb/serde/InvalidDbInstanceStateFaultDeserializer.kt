package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidDbInstanceStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidDbInstanceStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidDbInstanceStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDbInstanceStateFault {
        val builder = InvalidDbInstanceStateFault.Builder()
        // No payload means no parse: the fault is built straight from the untouched builder.
        if (payload != null) {
            deserializeInvalidDbInstanceStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
