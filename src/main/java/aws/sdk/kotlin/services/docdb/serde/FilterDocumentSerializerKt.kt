/*
 * Writes one Filter as a nested form-URL struct into a serializer supplied by the caller, so it
 * runs inside an enclosing request's serialization rather than producing bytes itself. Name is
 * written as a string and Values as a list of strings.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))
    // FormUrlCollectionName sets the member name for each list entry, so every element is written
    // under Values using the name Value.
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"), FormUrlCollectionName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(FormUrlSerialName("Filter"))
            field(NAME_DESCRIPTOR)
            field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null list writes nothing, while an empty list still opens the list field.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el in input.values) {
                    serializeString(el)
                }
            }
        }
    }
}
