/*
 * Produces a DbParameterGroupQuotaExceededFault from an HTTP error response by passing any body to
 * the XML helper and then finishing the builder.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbParameterGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<DbParameterGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbParameterGroupQuotaExceededFault {
        val builder = DbParameterGroupQuotaExceededFault.Builder()
        // The helper runs only when a payload exists. Without one, correctErrors and build run on
        // a builder that has no fields set.
        if (payload != null) {
            deserializeDbParameterGroupQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
