package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbSnapshotAlreadyExistsFaultDeserializer: HttpDeserializer.NonStreaming<DbSnapshotAlreadyExistsFault> {
    /**
     * Builds the fault from the payload alone; context is not read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSnapshotAlreadyExistsFault {
        call.response
        val builder: DbSnapshotAlreadyExistsFault.Builder = DbSnapshotAlreadyExistsFault.Builder()
        // A null payload skips parsing, so the fault is built with message left unset.
        if (payload != null) {
            deserializeDbSnapshotAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
