// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

// Reads <ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>, or a root <Error>.
fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null

    fun readError(error: XmlTagReader) {
        while (true) {
            val curr = error.nextTag() ?: break
            when (curr.tagName) {
                "Code" -> code = curr.tryData().getOrThrow()
                "Message" -> message = curr.tryData().getOrThrow()
                "RequestId" -> requestId = curr.tryData().getOrThrow()
            }
            curr.drop()
        }
    }

    when (root.tagName) {
        "ErrorResponse" -> while (true) {
            val curr = root.nextTag() ?: break
            when (curr.tagName) {
                "Error" -> readError(curr)
                "RequestId" -> requestId = curr.tryData().getOrThrow()
            }
            curr.drop()
        }
        "Error" -> readError(root)
        else -> throw DeserializationException("expected <ErrorResponse> or <Error>, found <${root.tagName}>")
    }
    return ErrorDetails(code, message, requestId)
}

@JvmName("parseRestXmlErrorResponseExt")
fun ByteArray.parseRestXmlErrorResponse(): ErrorDetails = parseRestXmlErrorResponse(this)

fun parseRestXmlErrorResponseNoSuspend(payload: ByteArray): ErrorDetails = parseRestXmlErrorResponse(payload)
