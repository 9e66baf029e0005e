package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidDbClusterStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidDbClusterStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidDbClusterStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDbClusterStateFault {
        val builder = InvalidDbClusterStateFault.Builder()
        if (payload != null) {
            // Parse failures from the XML walk, such as an unexpected root name, propagate out of
            // deserialize as DeserializationException.
            deserializeInvalidDbClusterStateFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
