/*
 * Creates a DbSecurityGroupNotFoundFault for an error response. Any body goes to the XML message
 * parser, then the builder is completed.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DbSecurityGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<DbSecurityGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DbSecurityGroupNotFoundFault {
        val builder = DbSecurityGroupNotFoundFault.Builder()
        // A null payload means no parsing takes place, so the fault has no message taken from the
        // body.
        if (payload != null) {
            deserializeDbSecurityGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
