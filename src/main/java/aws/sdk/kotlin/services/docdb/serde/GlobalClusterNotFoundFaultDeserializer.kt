/*
 * Turns an HTTP error response into a GlobalClusterNotFoundFault. A non-null body is passed,
 * together with the builder, to deserializeGlobalClusterNotFoundFaultError, while a null body
 * skips that step. In both cases correctErrors runs before build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GlobalClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<GlobalClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GlobalClusterNotFoundFault {
        val builder = GlobalClusterNotFoundFault.Builder()
        if (payload != null) {
            deserializeGlobalClusterNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
