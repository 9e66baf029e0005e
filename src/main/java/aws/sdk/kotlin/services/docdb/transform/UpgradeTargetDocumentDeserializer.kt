/*
 * Reads an UpgradeTarget from its XML element in the RDS doc namespace. Five field descriptors,
 * two boolean and three string, are registered on the object descriptor. deserializeStruct then
 * walks the element's children, routing each matched field into UpgradeTarget.Builder and skipping
 * the rest. The builder is built only after findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.UpgradeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUpgradeTargetDocument(deserializer: Deserializer): UpgradeTarget {
    val builder = UpgradeTarget.Builder()
    val AUTOUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoUpgrade"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // The XML name IsMajorVersionUpgrade feeds the builder property majorVersionUpgrade, not a
    // property of the same name, as the matching branch below shows.
    val ISMAJORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsMajorVersionUpgrade"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpgradeTarget"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(AUTOUPGRADE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ISMAJORVERSIONUPGRADE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch consumes exactly one value, either through deserializeBoolean or
                // deserializeString, so the reader is positioned at the next child for the
                // following findNextFieldIndex call.
                AUTOUPGRADE_DESCRIPTOR.index -> builder.apply {autoUpgrade = deserializeBoolean()}
                DESCRIPTION_DESCRIPTOR.index -> builder.apply {description = deserializeString()}
                ENGINE_DESCRIPTOR.index -> builder.apply {engine = deserializeString()}
                ENGINEVERSION_DESCRIPTOR.index -> builder.apply {engineVersion = deserializeString()}
                ISMAJORVERSIONUPGRADE_DESCRIPTOR.index -> builder.apply {majorVersionUpgrade = deserializeBoolean()}
                // Unmatched children go through skipValue rather than being ignored, which keeps
                // the loop advancing instead of returning the same child again.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields never seen in the XML remain null in the built UpgradeTarget, and a repeated element
    // keeps only its last value.
    return builder.build()
}
