/*
 * Reads a Tag from an XML element named Tag in the RDS doc namespace. It fills a Tag.Builder one
 * matched child at a time and builds the result once the struct has no more fields.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeTagDocument(deserializer: Deserializer): Tag {
    val builder = Tag.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Tag"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known child's descriptor index selects the builder property to set. Null ends
            // the loop, and any other child is skipped with skipValue so that extra elements in
            // the response do not stop parsing.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.apply {key = deserializeString()}
                VALUE_DESCRIPTOR.index -> builder.apply {value = deserializeString()}
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys or values absent from the XML stay null, and a repeated element overwrites the earlier
    // value because each match assigns again.
    return builder.build()
}
