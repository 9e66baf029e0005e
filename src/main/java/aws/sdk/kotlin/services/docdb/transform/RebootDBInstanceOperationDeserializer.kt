/*
 * Turns the HTTP response of a reboot-instance call into a RebootDbInstanceResponse. A status that
 * isSuccess rejects is sent to the error handler before the body is touched. Otherwise the full
 * body is read and parsed into a builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.RebootDbInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RebootDBInstanceOperationDeserializer : HttpDeserialize<RebootDbInstanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RebootDbInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRebootDbInstanceError(context, call)
        }
        
        val builder = RebootDbInstanceResponse.Builder()
        // If readAll yields null, the parse step is skipped and a response is still built from an
        // empty builder.
        response.body.readAll()?.let { payload ->
            deserializeRebootDBInstanceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
