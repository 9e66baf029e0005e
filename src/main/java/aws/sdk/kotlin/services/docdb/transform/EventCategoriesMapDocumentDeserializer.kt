/*
 * Reads one EventCategoriesMap XML element into an EventCategoriesMap by matching each child
 * element against field descriptors and filling a builder. The descriptors are built on each call
 * and registered on the object descriptor, which is what lets findNextFieldIndex map an element
 * name to a descriptor index. The loop then dispatches on that index until the struct ends, and
 * the builder produces the result.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.EventCategoriesMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEventCategoriesMapDocument(deserializer: Deserializer): EventCategoriesMap {
    val builder = EventCategoriesMap.Builder()
    // The collection name means each list entry is read from an EventCategory child inside the
    // EventCategories element.
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventCategories"), XmlCollectionName("EventCategory"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EventCategoriesMap"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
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

                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString()
                // Null signals that this struct has no more fields and ends the loop; unrecognized
                // elements fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
