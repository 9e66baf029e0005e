/*
 * Turns a DeleteGlobalClusterRequest into form-URL-encoded bytes. A descriptor names the message,
 * adds fixed Action and Version pairs and declares one optional string field, and the struct block
 * writes that field only when the request sets it.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteGlobalClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteGlobalClusterOperationBody(context: ExecutionContext, input: DeleteGlobalClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val GLOBALCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalClusterIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteGlobalClusterMessage"))
        // These QueryLiteral traits put constant Action and Version pairs into every body,
        // whatever the input holds.
        trait(QueryLiteral("Action", "DeleteGlobalCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier is skipped, so the body then carries only the two literals; with "gc1"
        // it also carries GlobalClusterIdentifier=gc1.
        input.globalClusterIdentifier?.let { field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
