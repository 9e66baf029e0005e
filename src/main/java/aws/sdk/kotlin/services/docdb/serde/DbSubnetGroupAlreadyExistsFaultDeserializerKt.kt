/*
 * Fills a DbSubnetGroupAlreadyExistsFault builder from an XML error payload, taking the message
 * child of the unwrapped error element and ignoring every other child tag.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbSubnetGroupAlreadyExistsFaultError(builder: DbSubnetGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // Only the tag name selects a branch; an unmatched name falls through without effect, and
        // a second message replaces the first.
        val curr = errReader.nextTag() ?: return
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
