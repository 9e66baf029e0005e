/*
 * Reads one Event XML element into an Event. Field descriptors are registered on an object
 * descriptor, then a loop asks the deserializer for the next matching field index and stores the
 * decoded value on a builder. Scalar fields arrive as strings and are converted where the model
 * type differs, as for the date and the source type. Fields absent from the input stay unset on
 * the builder. A repeated element overwrites the earlier value, since each branch assigns.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.Event
import aws.sdk.kotlin.services.docdb.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Date"))
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventCategories"), XmlCollectionName("EventCategory"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceArn"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceIdentifier"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("SourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Event"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DATE_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(SOURCEARN_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The date is carried as text and parsed as ISO 8601 into an Instant, rather than
                // read through a dedicated timestamp reader.
                DATE_DESCRIPTOR.index -> builder.date = deserializeString().let { Instant.fromIso8601(it) }
                EVENTCATEGORIES_DESCRIPTOR.index -> builder.eventCategories = deserializer.deserializeList(EVENTCATEGORIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // null entries are consumed but not collected
                            deserializeNull()
                        }
                    }
                    col0
                }

                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SOURCEARN_DESCRIPTOR.index -> builder.sourceArn = deserializeString()
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                // SourceType is declared as an Enum but read as plain text, then mapped to the
                // model enum by its wire value through SourceType.fromValue.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { SourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builds the Event from whatever fields were set; the builder is filled only inside the struct
    // loop above.
    return builder.build()
}
