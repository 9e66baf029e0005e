/*
 * Turns a DescribeCertificates HTTP reply into a response object. Failed statuses go to
 * throwDescribeCertificatesError, and successful ones have their payload parsed into a builder
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificatesResponse {
        // throwDescribeCertificatesError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeCertificatesError(context, call, payload)
        val builder = DescribeCertificatesResponse.Builder()
        // A null payload leaves the builder unfilled, but it is still built.
        if (payload != null) {
            deserializeDescribeCertificatesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
