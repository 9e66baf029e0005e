/*
 * Encodes the parameter group delete request as an awsQuery form body with one optional field,
 * plus the fixed Action and Version literals from the object descriptor.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDBClusterParameterGroupOperationBody(context: ExecutionContext, input: DeleteDbClusterParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The wire key spelling comes from the FormUrlSerialName, not from the Kotlin property name.
    val DbClusterParameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteDBClusterParameterGroupMessage"))
        trait(QueryLiteral("Action", "DeleteDBClusterParameterGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DbClusterParameterGroupNameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // When dbClusterParameterGroupName is null, nothing is written for it and the body carries
        // only the Action and Version pairs. With the name "pg1" it adds
        // DBClusterParameterGroupName=pg1.
        input.dbClusterParameterGroupName?.let { field(DbClusterParameterGroupNameDescriptor, it) }
    }
    return serializer.toByteArray()
}
