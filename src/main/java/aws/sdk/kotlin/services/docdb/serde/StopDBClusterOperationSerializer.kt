/*
 * Builds the HTTP request for StopDBCluster: a POST to the root path whose body is
 * form-url-encoded. serialize fills in the method, path and body, then adds the form content type.
 * The body function declares the message through descriptors and lets a FormUrlSerializer write
 * the fields.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.StopDbClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StopDBClusterOperationSerializer : HttpSerializer.NonStreaming<StopDbClusterRequest> {
    override fun serialize(context: ExecutionContext, input: StopDbClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeStopDBClusterOperationBody(context, input))
        // manually set the content-type to application/x-www-form-urlencoded
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type is left as it is by setMissing, and no header is added when
            // the body is empty.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private fun serializeStopDBClusterOperationBody(context: ExecutionContext, input: StopDbClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    // The Action and Version query literals are traits on the object, so they go into the body on
    // every call, whatever the input holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("StopDBClusterMessage"))
        trait(QueryLiteral("Action", "StopDBCluster"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null identifier is written. For "my-cluster", the pairs are
        // Action=StopDBCluster, Version=2014-10-31 and DBClusterIdentifier=my-cluster.
        input.dbClusterIdentifier?.let { field(DBCLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
