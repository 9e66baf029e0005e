/*
 * Copies the message of an XML error payload into a DbSnapshotAlreadyExistsFault builder by
 * scanning the children of the error element that unwrapWrappedXmlErrorResponse returns.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDbSnapshotAlreadyExistsFaultError(builder: DbSnapshotAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // Null means no children remain, so the function returns; tags other than message are
        // skipped, and a repeated message overwrites the earlier value.
        val curr = errReader.nextTag() ?: return
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
