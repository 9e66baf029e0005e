/*
 * Builds the form-URL-encoded body of a CreateDBSubnetGroup request. Field descriptors give each
 * query key, and an object descriptor groups them with fixed Action and Version literals.
 * serializeStruct then writes only the fields the request has set. List fields name their members
 * with a collection name, and tags are encoded through serializeTagDocument.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.CreateDbSubnetGroupRequest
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

/**
 * The descriptors are rebuilt on every call, and the context parameter is never read. The returned
 * bytes are the whole request body.
 */
internal fun serializeCreateDBSubnetGroupOperationBody(context: ExecutionContext, input: CreateDbSubnetGroupRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    val DBSUBNETGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupDescription"))
    val DBSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupName"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("SubnetIds"), FormUrlCollectionName("SubnetIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateDBSubnetGroupMessage"))
        field(DBSUBNETGROUPDESCRIPTION_DESCRIPTOR)
        field(DBSUBNETGROUPNAME_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        // These QueryLiteral traits add constant Action and Version pairs that do not depend on
        // the input.
        trait(QueryLiteral("Action", "CreateDBSubnetGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the body entirely rather than written as an empty value.
        input.dbSubnetGroupDescription?.let { field(DBSUBNETGROUPDESCRIPTION_DESCRIPTOR, it) }
        input.dbSubnetGroupName?.let { field(DBSUBNETGROUPNAME_DESCRIPTOR, it) }
        // Each subnet id is written as a member named SubnetIdentifier. A non-null empty list
        // still enters listField, just with no members.
        input.subnetIds?.let {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (item in it) {
                    serializeString(item)
                }
            }
        }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (item in it) {
                    // Each tag is encoded by serializeTagDocument and placed under the Tag
                    // collection name.
                    serializeSdkSerializable(item.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
