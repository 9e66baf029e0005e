/*
 * Builds a DbParameterGroupNotFoundFault from an error response. The message parser runs only when
 * there is a body, and the builder is finished in either case.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<DbParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbParameterGroupNotFoundFault {
        val builder = DbParameterGroupNotFoundFault.Builder()
        // A missing body skips parsing, so the returned fault carries no message from the
        // response.
        if (payload != null) {
            deserializeDbParameterGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
