/*
 * Encodes a CreateDbClusterParameterGroupRequest as an awsQuery form-url body. The function first
 * builds one descriptor per request field and registers them on an object descriptor, which also
 * carries the fixed Action and Version literals. It then writes each non-null input property
 * through a single struct writer and returns the serializer's bytes. Each tag entry is encoded by
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateDbClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeCreateDBClusterParameterGroupOperationBody(context: ExecutionContext, input: CreateDbClusterParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBParameterGroupFamily"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    // FormUrlCollectionName supplies the member name used for each list entry, so every tag is
    // keyed under Tags with the entry name Tag rather than a bare index.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateDBClusterParameterGroupMessage"))
        trait(QueryLiteral("Action", "CreateDBClusterParameterGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are skipped entirely, so an absent field produces no form key at all rather
    // than an empty value.
    input.dbClusterParameterGroupName?.let { objWriter.field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it) }
    input.dbParameterGroupFamily?.let { objWriter.field(DBPARAMETERGROUPFAMILY_DESCRIPTOR, it) }
    input.description?.let { objWriter.field(DESCRIPTION_DESCRIPTOR, it) }
    // A non-null but empty tag list still opens the list field but writes no entries.
    input.tags?.let { objWriter.listField(TAGS_DESCRIPTOR) {
        for (entry in it) {
            serializeSdkSerializable(entry.asSdkSerializable(::serializeTagDocument))
        }
    }
    }
    // The struct must be closed before toByteArray reads the serializer's output.
    objWriter.endStruct()
    return serializer.toByteArray()
}
