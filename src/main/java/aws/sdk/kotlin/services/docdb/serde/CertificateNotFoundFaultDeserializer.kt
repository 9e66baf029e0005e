/*
 * Produces a CertificateNotFoundFault for the HTTP layer by filling a builder from the response
 * body when one is present, then correcting and building it.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CertificateNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CertificateNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<CertificateNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CertificateNotFoundFault {
        val builder = CertificateNotFoundFault.Builder()
        // A null payload skips parsing, so the fault is still built but with its fields unset.
        if (payload != null) deserializeCertificateNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
