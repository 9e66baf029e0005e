/*
 * Reads the message of an XML error payload into a DbSubnetGroupDoesNotCoverEnoughAzs builder by
 * walking the children of the unwrapped error element.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSubnetGroupDoesNotCoverEnoughAzs
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbSubnetGroupDoesNotCoverEnoughAzsError(builder: DbSubnetGroupDoesNotCoverEnoughAzs.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // The function returns when nextTag gives null; only message is read, and a later message
        // replaces an earlier one.
        val curr = errReader.nextTag() ?: return
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        // Skips whatever remains inside the current child so the scan continues at the next
        // sibling.
        curr.drop()
    }
}
