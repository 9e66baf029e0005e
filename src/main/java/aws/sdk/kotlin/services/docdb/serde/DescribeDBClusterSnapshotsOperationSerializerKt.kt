/*
 * Encodes a DescribeDbClusterSnapshotsRequest as a form-url-encoded query body. Field descriptors
 * give the wire key for each property, and the object descriptor adds constant Action and Version
 * pairs. serializeStruct then writes only the request properties that are set, and the
 * serializer's bytes are returned as the body.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterSnapshotsRequest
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

internal fun serializeDescribeDBClusterSnapshotsOperationBody(context: ExecutionContext, input: DescribeDbClusterSnapshotsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call. Their serial names are the exact keys the service
    // receives, so renaming one changes the request on the wire.
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterSnapshotIdentifier"))
    // FormUrlCollectionName supplies the member name used for each entry written under the Filters
    // key.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val INCLUDEPUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IncludePublic"))
    val INCLUDESHARED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IncludeShared"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val SNAPSHOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDBClusterSnapshotsMessage"))
        // The QueryLiteral traits add the same Action and Version parameters to every request,
        // whatever the input holds.
        trait(QueryLiteral("Action", "DescribeDBClusterSnapshots"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEPUBLIC_DESCRIPTOR)
        field(INCLUDESHARED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(SNAPSHOTTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an unset optional produces no key at all
        // rather than an empty value.
        input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.dbClusterSnapshotIdentifier?.let { field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
        // A non-null but empty filter list still enters listField, just with no entries written.
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each Filter is encoded by serializeFilterDocument through asSdkSerializable,
                    // so the layout of a single filter is defined there.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.includePublic?.let { field(INCLUDEPUBLIC_DESCRIPTOR, it) }
        input.includeShared?.let { field(INCLUDESHARED_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.snapshotType?.let { field(SNAPSHOTTYPE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
