package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<DbClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbClusterNotFoundFault {
        val builder = DbClusterNotFoundFault.Builder()
        // if there is a payload try to parse fields, otherwise just return the object shell
        // With no payload every field stays unset, and the fault is still built.
        if (payload != null) {
            deserializeDbClusterNotFoundFaultError(builder, payload)
        }
        // This runs on both paths, so an empty body and a parsed body pass the same step before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
