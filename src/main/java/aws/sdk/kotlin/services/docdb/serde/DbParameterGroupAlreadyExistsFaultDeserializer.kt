/*
 * Turns a DbParameterGroupAlreadyExistsFault error response into that exception. The XML helper
 * fills the builder when a body is present, and the builder is then finished.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<DbParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbParameterGroupAlreadyExistsFault {
        val builder = DbParameterGroupAlreadyExistsFault.Builder()
        // With a null payload the fault is still built, but nothing in it comes from the body.
        if (payload != null) {
            deserializeDbParameterGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
