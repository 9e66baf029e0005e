/*
 * Produces a DbSubnetGroupAlreadyExistsFault from an HTTP error response by filling a new builder
 * from the payload, when one is present, and then building it.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DbSubnetGroupAlreadyExistsFaultDeserializer: HttpDeserializer.NonStreaming<DbSubnetGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSubnetGroupAlreadyExistsFault {
        val builder: DbSubnetGroupAlreadyExistsFault.Builder = DbSubnetGroupAlreadyExistsFault.Builder()
        // With a null payload nothing is parsed and every field stays unset.
        if (payload != null) {
            deserializeDbSubnetGroupAlreadyExistsFaultError(builder, payload)
        }
        // correctErrors runs on both paths and always before build, whether or not a payload was
        // parsed.
        builder.correctErrors()
        return builder.build()
    }
}
