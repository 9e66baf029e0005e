/*
 * Fills a DbClusterAlreadyExistsFault builder from an XML error payload: the root reader goes
 * through unwrapWrappedXmlErrorResponse, and each child tag of the result is read in turn, keeping
 * only the message text.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeDbClusterAlreadyExistsFaultError(builder: DbClusterAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#ExceptionMessage`)" }
            else -> {}
        }
        // Dropping each tag skips its remaining content, so the next call reaches a sibling.
        curr.drop()
    }
}
