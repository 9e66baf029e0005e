package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.SnapshotQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotQuotaExceededFault {
        val builder = SnapshotQuotaExceededFault.Builder()
        if (payload != null) {
            deserializeSnapshotQuotaExceededFaultError(builder, payload)
        }
        // This line is also reached for a null payload, giving a fault built from a builder that
        // nothing has written to.
        builder.correctErrors()
        return builder.build()
    }
}
