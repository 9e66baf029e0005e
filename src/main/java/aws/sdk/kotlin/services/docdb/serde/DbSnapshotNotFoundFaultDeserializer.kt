/*
 * Turns an HTTP error payload into a DbSnapshotNotFoundFault: a fresh builder is filled by
 * deserializeDbSnapshotNotFoundFaultError, then correctErrors runs and the fault is built.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbSnapshotNotFoundFaultDeserializer: HttpDeserializer.NonStreaming<DbSnapshotNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSnapshotNotFoundFault {
        val builder: DbSnapshotNotFoundFault.Builder = DbSnapshotNotFoundFault.Builder()
        // A null payload skips parsing entirely, so the fault is still built, only with its
        // message left unset.
        if (payload != null) {
            deserializeDbSnapshotNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
