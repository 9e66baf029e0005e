/*
 * Builds a StorageQuotaExceededFault from an error reply. The payload is read into a builder
 * through deserializeStorageQuotaExceededFaultError, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.StorageQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StorageQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<StorageQuotaExceededFault> {
    /**
     * No status check is made here, and a null payload yields a fault built without reading any
     * fields.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StorageQuotaExceededFault = with(call.response) {
        val builder = StorageQuotaExceededFault.Builder()
        if (payload != null) deserializeStorageQuotaExceededFaultError(builder, payload)
        builder.correctErrors()
        builder.build()
    }
}
