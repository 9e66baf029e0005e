/*
 * Turns an HTTP response for subnet-group creation into a CreateDbSubnetGroupResponse. Non-success
 * statuses go to throwCreateDbSubnetGroupError. Otherwise the whole body is read and passed to
 * deserializeCreateDBSubnetGroupOperationBody, which fills a builder.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateDbSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDBSubnetGroupOperationDeserializer : HttpDeserialize<CreateDbSubnetGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateDbSubnetGroupResponse {
        val response = call.response
        // Error statuses are routed away before any body parsing starts.
        if (!response.status.isSuccess()) {
            throwCreateDbSubnetGroupError(context, call)
        }

        val builder = CreateDbSubnetGroupResponse.Builder()
        // If readAll returns null, parsing is skipped, and build() returns whatever the builder
        // held by default.
        response.body.readAll()?.let { deserializeCreateDBSubnetGroupOperationBody(builder, it) }
        return builder.build()
    }
}
