/*
 * Fills a DbClusterNotFoundFault builder from an XML error payload by walking the tags of the
 * reader that unwrapWrappedXmlErrorResponse returns and copying the message text.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterNotFoundFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeDbClusterNotFoundFaultError(builder: DbClusterNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // The loop stops when nextTag returns null, and every tag except message is ignored.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
