package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GlobalClusterQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<GlobalClusterQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GlobalClusterQuotaExceededFault {
        val builder = GlobalClusterQuotaExceededFault.Builder()
        // A null payload skips parsing, so the fault is still built, with its message left unset.
        if (payload != null) {
            deserializeGlobalClusterQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
