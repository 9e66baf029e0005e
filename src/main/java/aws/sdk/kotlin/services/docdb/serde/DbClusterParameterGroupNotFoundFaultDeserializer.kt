package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbClusterParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<DbClusterParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbClusterParameterGroupNotFoundFault {
        val builder = DbClusterParameterGroupNotFoundFault.Builder()
        // if there is a payload try to parse fields, otherwise just return the object shell
        // A null payload skips parsing, leaving the fault with no message instead of failing.
        if (payload != null) {
            deserializeDbClusterParameterGroupNotFoundFaultError(builder, payload)
        }
        // This step runs whether or not the body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
