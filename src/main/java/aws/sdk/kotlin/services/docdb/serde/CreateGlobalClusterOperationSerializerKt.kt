/*
 * Encodes a CreateGlobalClusterRequest as a form-url body. It builds one field descriptor for each
 * of the seven inputs, five strings and two Booleans. An object descriptor then adds fixed Action
 * and Version entries and registers the fields. Serialization writes each field only when its
 * input is non-null, in the same order as the let calls, and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateGlobalClusterOperationBody(context: ExecutionContext, input: CreateGlobalClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a serial kind with the key name used in the body. The Boolean fields
    // are written with the Boolean kind, not as strings.
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseName"))
    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val GLOBALCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GlobalClusterIdentifier"))
    val SOURCEDBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceDBClusterIdentifier"))
    val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("StorageEncrypted"))
    // Every field written in serializeStruct must be one of the fields registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateGlobalClusterMessage"))
        // The Action literal names the operation and is written on every call, along with the
        // fixed Version literal.
        trait(QueryLiteral("Action", "CreateGlobalCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DATABASENAME_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR)
        field(SOURCEDBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
    }
    // Fields are written in this order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        // let skips only null, so deletionProtection = false is still sent, and only a null leaves
        // DeletionProtection out.
        input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.globalClusterIdentifier?.let { field(GLOBALCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.sourceDbClusterIdentifier?.let { field(SOURCEDBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // The same applies here: StorageEncrypted is left out only when it is null, and false is
        // sent as a value.
        input.storageEncrypted?.let { field(STORAGEENCRYPTED_DESCRIPTOR, it) }
    }
    // Returns the serializer's accumulated bytes.
    return serializer.toByteArray()
}
