/*
 * Builds a GlobalClusterAlreadyExistsFault from an HTTP error response. A non-null payload is
 * parsed into the builder by deserializeGlobalClusterAlreadyExistsFaultError, while a null payload
 * builds the fault without any parsing.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GlobalClusterAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<GlobalClusterAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GlobalClusterAlreadyExistsFault {
        val builder = GlobalClusterAlreadyExistsFault.Builder()
        if (payload != null) {
            deserializeGlobalClusterAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
