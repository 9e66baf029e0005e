/*
 * Produces a DbClusterSnapshotNotFoundFault for the non-streaming HTTP deserializer interface.
 * When the call carries a body, deserializeDbClusterSnapshotNotFoundFaultError parses it into the
 * builder; otherwise the fault is built empty. Neither context nor call is read here.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbClusterSnapshotNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<DbClusterSnapshotNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbClusterSnapshotNotFoundFault {
        val builder = DbClusterSnapshotNotFoundFault.Builder()
        if (payload != null) {
            deserializeDbClusterSnapshotNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
