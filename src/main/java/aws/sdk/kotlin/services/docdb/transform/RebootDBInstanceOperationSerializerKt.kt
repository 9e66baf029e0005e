/*
 * Encodes a RebootDbInstanceRequest as a form-URL body: the object descriptor contributes fixed
 * Action and Version pairs, then each non-null input field is written under its wire name.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.RebootDbInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeRebootDBInstanceOperationBody(context: ExecutionContext, input: RebootDbInstanceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBInstanceIdentifier"))
    val FORCEFAILOVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ForceFailover"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RebootDBInstanceMessage"))
        // These literal traits add fixed key/value pairs that do not depend on the input values.
        trait(QueryLiteral("Action", "RebootDBInstance"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(FORCEFAILOVER_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null field is left out entirely rather than sent as an empty value, so for example
            // a null forceFailover produces no ForceFailover pair.
            input.dbInstanceIdentifier?.let { field(DBINSTANCEIDENTIFIER_DESCRIPTOR, it) }
            input.forceFailover?.let { field(FORCEFAILOVER_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
