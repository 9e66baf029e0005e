/*
 * Encodes a DescribeEventSubscriptionsRequest as a form-url-encoded request body and returns the
 * bytes. The field descriptors are built on every call and gathered into one object descriptor.
 * That descriptor also carries the message name and the Action and Version literals. Each non-null
 * request member is then written under its serial name.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeEventSubscriptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeEventSubscriptionsOperationBody(context: ExecutionContext, input: DescribeEventSubscriptionsRequest): ByteArray {
    val serializer = FormUrlSerializer()
            // Filters is a list field whose entries use the member name Filter. Each element is
            // encoded separately by serializeFilterDocument.
            val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
            val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
            val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
            val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SubscriptionName"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
                trait(FormUrlSerialName("DescribeEventSubscriptionsMessage"))
                // Action and Version come from fixed literals on the object descriptor, not from
                // the input. The request itself carries only the four optional members.
                trait(QueryLiteral("Action", "DescribeEventSubscriptions"))
                trait(QueryLiteral("Version", "2014-10-31"))
                field(FILTERS_DESCRIPTOR)
                field(MARKER_DESCRIPTOR)
                field(MAXRECORDS_DESCRIPTOR)
                field(SUBSCRIPTIONNAME_DESCRIPTOR)
            }
    
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null filters list is left out completely. An empty list still enters listField but
            // adds no elements.
            if (input.filters != null) {
                listField(FILTERS_DESCRIPTOR) {
                    for (el0 in input.filters) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                    }
                }
            }
            // Null scalars are skipped, so only the members the caller supplied appear in the
            // body.
            input.marker?.let { field(MARKER_DESCRIPTOR, it) }
            input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
            input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
        }

    return serializer.toByteArray()
}
