package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidGlobalClusterStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidGlobalClusterStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidGlobalClusterStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGlobalClusterStateFault {
        val builder = InvalidGlobalClusterStateFault.Builder()
        if (payload != null) {
            // The helper mutates builder in place and returns nothing, so the same builder is the
            // one built below.
            deserializeInvalidGlobalClusterStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
