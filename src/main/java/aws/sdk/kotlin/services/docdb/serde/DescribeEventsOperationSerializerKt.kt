/*
 * Builds the form-url body for a DescribeEventsRequest. Descriptors map each input field to its
 * wire name and kind, and the object descriptor adds the DescribeEvents Action and Version
 * literals. serializeStruct writes each non-null field: integers and strings directly, StartTime
 * and EndTime as ISO 8601 timestamps, EventCategories as a string list and Filters through
 * serializeFilterDocument.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeEventsRequest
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeEventsOperationBody(context: ExecutionContext, input: DescribeEventsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Duration"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("EndTime"))
    // EventCategories is a list of plain strings whose entries take the member name EventCategory.
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EventCategories"), FormUrlCollectionName("EventCategory"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceIdentifier"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("StartTime"))
    // Registers all nine field descriptors declared above.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeEventsMessage"))
        trait(QueryLiteral("Action", "DescribeEvents"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DURATION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so a request with nothing set carries only the Action and
        // Version literals.
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        // EndTime is written in ISO 8601 form through the explicit format argument.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        // An empty eventCategories list still opens the list field; serializeString writes each
        // string as given.
        if (input.eventCategories != null) {
            listField(EVENTCATEGORIES_DESCRIPTOR) {
                for (el0 in input.eventCategories) {
                    serializeString(el0)
                }
            }
        }
        // Filter entries are structures, so serializeFilterDocument serializes each one instead of
        // writing it as a string.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
        // The enum is sent as its wire value.
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        // StartTime uses the same ISO 8601 format as EndTime.
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    }
    // context is never read; the bytes form the full request body.
    return serializer.toByteArray()
}
