/*
 * Builds the form-url-encoded request body for the add source identifier to subscription call. The
 * request's two optional string fields become parameters, alongside fixed Action and Version
 * literals taken from the object descriptor.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.AddSourceIdentifierToSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Document shapes are: AddSourceIdentifierToSubscriptionMessage
 */
internal fun serializeAddSourceIdentifierToSubscriptionOperationBody(context: ExecutionContext, input: AddSourceIdentifierToSubscriptionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceIdentifier"))
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SubscriptionName"))
    // The descriptors are rebuilt on every call, and the struct-level QueryLiteral traits are what
    // put the Action and Version pairs into the output.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AddSourceIdentifierToSubscriptionMessage"))
        trait(QueryLiteral("Action", "AddSourceIdentifierToSubscription"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely rather than written as an empty value; for example,
        // with only subscriptionName set, SubscriptionName is the only field added to the
        // literals.
        input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }
    // The serializer collects every write internally, so the bytes are taken only after the
    // serializeStruct block has finished.
    return serializer.toByteArray()
}
