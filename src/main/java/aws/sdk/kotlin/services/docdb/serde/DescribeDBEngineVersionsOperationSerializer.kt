/*
 * Encodes a DescribeDbEngineVersionsRequest as a form-URL-encoded request body and returns it as
 * bytes. Field descriptors give each request property its wire name and value kind. An object
 * descriptor groups those descriptors and attaches the Action and Version query literals. The
 * serializer then writes each property that is set, closes the struct and hands back the
 * accumulated bytes.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbEngineVersionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeDBEngineVersionsOperationBody(context: ExecutionContext, input: DescribeDbEngineVersionsRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call. The serial name is the key written into the form
    // body, and the SerialKind chooses how the value is encoded.
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBParameterGroupFamily"))
    val DEFAULTONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DefaultOnly"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    // Filters is the only list field here. FormUrlCollectionName gives "Filter" as the name used
    // for each entry of the list.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ListSupportedCharacterSets"))
    val LISTSUPPORTEDTIMEZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ListSupportedTimezones"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))

    // Besides listing the nine fields, the descriptor carries QueryLiteral traits that pair Action
    // with the operation name and fix the Version. These are constant values that do not come from
    // the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBEngineVersionsMessage"))
        trait(QueryLiteral("Action", "DescribeDBEngineVersions"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DEFAULTONLY_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR)
        field(LISTSUPPORTEDTIMEZONES_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }

    // Every property is written only when it is non-null, so unset properties add nothing to the
    // body. For example, a request with only engine and maxRecords set produces just the Engine
    // and MaxRecords entries next to the descriptor's literals.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.dbParameterGroupFamily?.let { field(DBPARAMETERGROUPFAMILY_DESCRIPTOR, it) }
        input.defaultOnly?.let { field(DEFAULTONLY_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        // Each Filter element is wrapped with serializeFilterDocument so its own fields are
        // written inside the list. A non-null but empty list still opens the list field.
        input.filters?.let { listField(FILTERS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeFilterDocument))
            }
        } }
        input.listSupportedCharacterSets?.let { field(LISTSUPPORTEDCHARACTERSETS_DESCRIPTOR, it) }
        input.listSupportedTimezones?.let { field(LISTSUPPORTEDTIMEZONES_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }.endStruct()

    // The bytes are read only after endStruct has closed the struct begun above.
    return serializer.toByteArray()
}
