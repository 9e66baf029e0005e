/*
 * Reads an error body into a CertificateNotFoundFault builder. The payload is opened as XML and
 * passed through unwrapWrappedXmlErrorResponse, and the children of the reader it returns are
 * scanned until nextTag returns null.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CertificateNotFoundFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeCertificateNotFoundFaultError(builder: CertificateNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errorRoot = unwrapWrappedXmlErrorResponse(root)
    while(true) {
        when (val it = errorRoot.nextTag()) {
            null -> break
            else -> {
                // Only the lowercase "message" tag is read; any other tag is dropped unread.
                when (it.tagName) {
                    "message" -> builder.message = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#ExceptionMessage`)" }
                    else -> {}
                }
                it.drop()
            }
        }
    }
}
