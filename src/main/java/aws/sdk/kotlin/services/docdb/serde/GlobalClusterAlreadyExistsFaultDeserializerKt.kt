/*
 * Fills a GlobalClusterAlreadyExistsFault builder from an XML error payload. The wrapped error
 * element is unwrapped first, then its children are scanned, keeping only the message tag and
 * skipping every other tag.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeGlobalClusterAlreadyExistsFaultError(builder: GlobalClusterAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    do {
        // The loop ends when no child tags remain.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> {
                builder.message = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
            }
        }
        curr.drop()
    } while (true)
}
