/*
 * Turns a DbSnapshotAlreadyExistsFault error response into the exception. Any body is handed to
 * the XML helper before the builder is finished.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbSnapshotAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<DbSnapshotAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSnapshotAlreadyExistsFault {
        val builder = DbSnapshotAlreadyExistsFault.Builder()
        // Parsing happens only when a body exists, so a null payload produces a fault that has no
        // message from the response.
        if (payload != null) {
            deserializeDbSnapshotAlreadyExistsFaultError(builder, payload)
        }
        // correctErrors runs before build on both paths, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
