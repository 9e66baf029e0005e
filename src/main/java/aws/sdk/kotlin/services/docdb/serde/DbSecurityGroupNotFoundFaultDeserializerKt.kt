/*
 * Sets the message of a DbSecurityGroupNotFoundFault builder from the XML error body of a
 * response.
 */
@file:JvmName("DbSecurityGroupNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbSecurityGroupNotFoundFaultError(builder: DbSecurityGroupNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read from the reader that unwrapWrappedXmlErrorResponse returns for the root, not
    // from the root itself.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr0 = errReader.nextTag() ?: break
        when (curr0.tagName) {
            "message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        curr0.drop()
    }
}
