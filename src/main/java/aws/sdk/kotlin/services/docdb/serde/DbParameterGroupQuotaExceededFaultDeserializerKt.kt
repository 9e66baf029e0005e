/*
 * Reads a DbParameterGroupQuotaExceededFault XML error body into the caller's builder, and message
 * is the only child it keeps.
 */
@file:JvmName("DbParameterGroupQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbParameterGroupQuotaExceededFaultError(builder: DbParameterGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop walks the children of the reader that unwrapWrappedXmlErrorResponse returns, and it
    // stops when nextTag gives null.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr0 = errReader.nextTag() ?: break
        when (curr0.tagName) {
            "message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        // Each child is dropped after it is handled, so a tag that matches no branch is skipped
        // instead of being read as a value.
        curr0.drop()
    }
}
