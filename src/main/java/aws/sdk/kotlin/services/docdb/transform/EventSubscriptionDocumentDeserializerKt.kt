/*
 * Reads one EventSubscription element from an XML stream into an EventSubscription model. The
 * field descriptors are created on each call and registered on an object descriptor.
 * deserializeStruct then walks the element's children, matches each child to a descriptor index
 * and stores the decoded value on a builder. The builder is built only after the struct walk
 * finishes.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeEventSubscriptionDocument(deserializer: Deserializer): EventSubscription {
    val builder = EventSubscription.Builder()
    // Each descriptor pairs a value kind with an XML element name; the creation time is declared
    // as a String, so it is kept as plain text rather than parsed as a timestamp.
    val CUSTSUBSCRIPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustSubscriptionId"))
    val CUSTOMERAWSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomerAwsId"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    // List descriptors also carry an item element name, so this list reads repeated EventCategory
    // children and the source list reads SourceId children.
    val EVENTCATEGORIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventCategoriesList"), XmlCollectionName("EventCategory"))
    val EVENTSUBSCRIPTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventSubscriptionArn"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnsTopicArn"))
    val SOURCEIDSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SourceIdsList"), XmlCollectionName("SourceId"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val SUBSCRIPTIONCREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubscriptionCreationTime"))
    // Registering the fields here assigns the indices that findNextFieldIndex reports below, and
    // fixes the element name and namespace of the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("EventSubscription"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CUSTSUBSCRIPTIONID_DESCRIPTOR)
        field(CUSTOMERAWSID_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTCATEGORIESLIST_DESCRIPTOR)
        field(EVENTSUBSCRIPTIONARN_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SOURCEIDSLIST_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBSCRIPTIONCREATIONTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the matching descriptor, or null once the
            // element has no more children; a child that matches none of these falls to skipValue
            // and is discarded.
            when (findNextFieldIndex()) {
                CUSTSUBSCRIPTIONID_DESCRIPTOR.index -> builder.custSubscriptionId = deserializeString()
                CUSTOMERAWSID_DESCRIPTOR.index -> builder.customerAwsId = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // Each item element becomes one string, and a repeated EventCategoriesList element
                // replaces the earlier list instead of adding to it.
                EVENTCATEGORIESLIST_DESCRIPTOR.index -> builder.eventCategoriesList = deserializer.deserializeList(EVENTCATEGORIESLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // An item with no value is consumed and dropped rather than stored as
                            // null, so two items of which one is empty give a one-element list.
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                EVENTSUBSCRIPTIONARN_DESCRIPTOR.index -> builder.eventSubscriptionArn = deserializeString()
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                SOURCEIDSLIST_DESCRIPTOR.index -> builder.sourceIdsList = deserializer.deserializeList(SOURCEIDSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                SUBSCRIPTIONCREATIONTIME_DESCRIPTOR.index -> builder.subscriptionCreationTime = deserializeString()
                // No children are left, so the loop ends and deserializeStruct can finish the
                // element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the XML is simply never set on the builder.
    return builder.build()
}
