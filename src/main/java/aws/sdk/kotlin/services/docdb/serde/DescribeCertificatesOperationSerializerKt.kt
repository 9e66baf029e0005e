/*
 * Turns a DescribeCertificatesRequest into form-URL-encoded bytes. A descriptor lists the fixed
 * Action and Version pairs and four optional fields. The struct block then writes each field only
 * when the request sets it, and it hands list elements to serializeFilterDocument.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesRequest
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

internal fun serializeDescribeCertificatesOperationBody(context: ExecutionContext, input: DescribeCertificatesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CertificateIdentifier"))
    // The list's entries are named with the Filter collection name under the Filters key.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("Filter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeCertificatesMessage"))
        trait(QueryLiteral("Action", "DescribeCertificates"))
        // These literals go into every body, so a request with all fields null still names the
        // action and version.
        trait(QueryLiteral("Version", "2014-10-31"))
        field(CERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateIdentifier?.let { field(CERTIFICATEIDENTIFIER_DESCRIPTOR, it) }
        // A null list writes nothing for Filters, while a non-null list is opened even when it has
        // no elements.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each element is wrapped so that serializeFilterDocument writes its members
                    // inside the list entry.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // For example, maxRecords = 20 adds MaxRecords=20 as an integer field, and null leaves the
        // field out.
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
