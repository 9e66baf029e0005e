/*
 * Turns a CreateEventSubscriptionRequest into a form-urlencoded request body. Each call builds
 * field descriptors that give each parameter its name, and for lists also the name of their member
 * elements. It then builds an object descriptor that adds fixed Action and Version literals. The
 * serializer writes only the request properties that are non-null, guided by these descriptors,
 * and returns the bytes it collected.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CreateEventSubscriptionRequest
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

internal fun serializeCreateEventSubscriptionOperationBody(context: ExecutionContext, input: CreateEventSubscriptionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    
    // List descriptors carry two names: an outer name for the field and a collection name for each
    // element.
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EventCategories"), FormUrlCollectionName("EventCategory"))
    
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnsTopicArn"))
    
    val SOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("SourceIds"), FormUrlCollectionName("SourceId"))
    
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceType"))
    
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SubscriptionName"))
    
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateEventSubscriptionMessage"))
        // The Action and Version values are traits of the object descriptor, not request
        // properties, so every body written here names the same operation and API version.
        trait(QueryLiteral("Action", "CreateEventSubscription"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(ENABLED_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SOURCEIDS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so an unset field adds no key. A list that is empty but not
        // null still opens a listField, which then holds no elements.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.eventCategories?.let { list ->
            listField(EVENTCATEGORIES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
        input.sourceIds?.let { list ->
            listField(SOURCEIDS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it) }
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // Tags are structures, not strings, so each one is wrapped with
                    // serializeTagDocument and written as a nested serializable.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
