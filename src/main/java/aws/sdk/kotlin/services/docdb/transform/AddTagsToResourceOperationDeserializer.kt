/*
 * Turns the HTTP response of an add tags to resource call into a response object that has no
 * fields, or throws the mapped service error.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddTagsToResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddTagsToResourceOperationDeserializer : HttpDeserialize<AddTagsToResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AddTagsToResourceResponse {
        val response = call.response
            // The error path returns Nothing, so the build below runs only for a success status,
            // and a successful body is never read.
            if (!response.status.isSuccess()) {
                throwAddTagsToResourceError(context, call)
            }

            return AddTagsToResourceResponse.Builder().build()
    }
}
