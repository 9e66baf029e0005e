/*
 * Turns an HTTP error response into a DbClusterSnapshotNotFoundFault. The whole response body is
 * read into memory and, when present, passed along with the builder to
 * deserializeDbClusterSnapshotNotFoundFaultError before the fault is built.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbClusterSnapshotNotFoundFaultDeserializer: HttpDeserialize<DbClusterSnapshotNotFoundFault> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DbClusterSnapshotNotFoundFault {
        val builder = DbClusterSnapshotNotFoundFault.Builder()
        val payload = call.response.body.readAll()
        // A response without a body still yields a fault, built from a builder that was never
        // filled.
        if (payload != null) {
            builder.apply { deserializeDbClusterSnapshotNotFoundFaultError(builder, payload) }
        }
        return builder.build()
    }
}
