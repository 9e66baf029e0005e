/*
 * Maps an HTTP error response to a DbSubnetGroupDoesNotCoverEnoughAzs: the payload, if any, is
 * parsed into a new builder, correctErrors runs, and the built fault is returned.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSubnetGroupDoesNotCoverEnoughAzs
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbSubnetGroupDoesNotCoverEnoughAzsDeserializer: HttpDeserializer.NonStreaming<DbSubnetGroupDoesNotCoverEnoughAzs> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSubnetGroupDoesNotCoverEnoughAzs {
        val builder: DbSubnetGroupDoesNotCoverEnoughAzs.Builder = DbSubnetGroupDoesNotCoverEnoughAzs.Builder()
        // Parsing needs a non-null payload; without one the builder is built with its fields
        // unset.
        if (payload != null) {
            deserializeDbSubnetGroupDoesNotCoverEnoughAzsError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
