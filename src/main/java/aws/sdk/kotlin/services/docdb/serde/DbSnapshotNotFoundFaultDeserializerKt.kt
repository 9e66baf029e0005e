/*
 * Reads an XML error payload into a DbSnapshotNotFoundFault builder, setting only its message from
 * a message child of the unwrapped error element.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSnapshotNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbSnapshotNotFoundFaultError(builder: DbSnapshotNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // The loop's only exit is this return once nextTag yields null; a message tag that fails
        // tryData throws DeserializationException carrying the cause.
        val curr = errReader.nextTag() ?: return
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        // Consumes what is left of the current child so the next nextTag call reads its sibling.
        curr.drop()
    }
}
