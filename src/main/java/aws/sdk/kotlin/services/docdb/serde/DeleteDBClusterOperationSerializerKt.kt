/*
 * Encodes a cluster-delete request as an awsQuery form body. Field descriptors name each wire key,
 * the object descriptor adds the fixed Action and Version literals, and serializeStruct writes
 * them out.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDBClusterOperationBody(context: ExecutionContext, input: DeleteDbClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DbClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val FinalDbSnapshotIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("FinalDBSnapshotIdentifier"))
    // SkipFinalSnapshot is a Boolean kind, so a set value goes out as true or false rather than as
    // caller-supplied text.
    val SkipFinalSnapshotDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("SkipFinalSnapshot"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteDBClusterMessage"))
        trait(QueryLiteral("Action", "DeleteDBCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DbClusterIdentifierDescriptor)
        field(FinalDbSnapshotIdentifierDescriptor)
        field(SkipFinalSnapshotDescriptor)
    }
    // Each member is written only when non-null. For a request with only dbClusterIdentifier =
    // "c1", the body holds the Action and Version literals plus DBClusterIdentifier=c1, with no
    // snapshot keys.
    serializer.serializeStruct(objDescriptor) {
        input.dbClusterIdentifier?.let { field(DbClusterIdentifierDescriptor, it) }
        input.finalDbSnapshotIdentifier?.let { field(FinalDbSnapshotIdentifierDescriptor, it) }
        input.skipFinalSnapshot?.let { field(SkipFinalSnapshotDescriptor, it) }
    }
    return serializer.toByteArray()
}
