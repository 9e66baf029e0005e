/*
 * Fills a DbClusterParameterGroupNotFoundFault builder from an XML error payload: the tags of the
 * reader from unwrapWrappedXmlErrorResponse are scanned and only the message text is kept.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeDbClusterParameterGroupNotFoundFaultError(builder: DbClusterParameterGroupNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
