/*
 * Encodes a FailoverGlobalClusterRequest as a form-URL-encoded byte array. Field descriptors give
 * each query key and its kind, and the object descriptor adds the fixed Action and Version
 * literals. serializeStruct then writes each non-null property through its descriptor, and the
 * finished bytes are read from the serializer.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.FailoverGlobalClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFailoverGlobalClusterOperationBody(context: ExecutionContext, input: FailoverGlobalClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val ALLOWDATALOSS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AllowDataLoss"))
    val GLOBALCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalClusterIdentifier"))
    val SWITCHOVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Switchover"))
    val TARGETDBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetDbClusterIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(FormUrlSerialName("FailoverGlobalClusterMessage"))
        // These literals come from the descriptor, not the input, so even a request whose
        // properties are all null still carries Action and Version.
        trait(QueryLiteral("Action", "FailoverGlobalCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
            field(ALLOWDATALOSS_DESCRIPTOR)
            field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR)
            field(SWITCHOVER_DESCRIPTOR)
            field(TARGETDBCLUSTERIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written empty; e.g. allowDataLoss = null with
        // switchover = true writes Switchover but no AllowDataLoss key.
        input.allowDataLoss?.let { field(ALLOWDATALOSS_DESCRIPTOR, it) }
        input.globalClusterIdentifier?.let { field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.switchover?.let { field(SWITCHOVER_DESCRIPTOR, it) }
        input.targetDbClusterIdentifier?.let { field(TARGETDBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }

    // Read only after serializeStruct has returned, so the struct is fully written.
    return serializer.toByteArray()
}
