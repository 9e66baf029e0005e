/*
 * Encodes a CreateDbClusterSnapshotRequest as a form-url body. Descriptors are built for the two
 * identifier strings and the Tags list, and an object descriptor adds fixed Action and Version
 * entries. The struct is then serialized, writing only the non-null fields, and the resulting
 * bytes are returned.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDBClusterSnapshotOperationBody(context: ExecutionContext, input: CreateDbClusterSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterSnapshotIdentifier"))
    // Declares Tags as a list whose members take the collection name Tag. The name settings of
    // both the field and the collection shape the keys of the list entries.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateDBClusterSnapshotMessage"))
        // These QueryLiteral traits add the fixed Action and Version entries to every body,
        // whatever the input holds.
        trait(QueryLiteral("Action", "CreateDBClusterSnapshot"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier writes nothing. Example: with only dbClusterIdentifier = "c1" set, the
        // body holds the action, the version and a DBClusterIdentifier entry, and nothing else.
        input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.dbClusterSnapshotIdentifier?.let { field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
        // Skips the list when tags is null. An empty list still enters listField, with no
        // elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag goes through serializeTagDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
