package aws.sdk.kotlin.services.docdb.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Steps from the root `<{operationName}Response>` into its `<{operationName}Result>` child; other children, such as
 * ResponseMetadata, are dropped.
 */
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader {
    val responseTag = "${operationName}Response"
    // The match is exact, so a wrong operationName fails here before any child is read.
    if (tagName != responseTag) throw DeserializationException("invalid root, expected <$responseTag>; found <$tagName>")
    val resultTag = "${operationName}Result"
    while (true) {
        val curr = nextTag() ?: break
        if (curr.tagName == resultTag) return curr
        curr.drop()
    }
    // Reached when no child carries the Result name, such as an empty Response element.
    throw DeserializationException("failed to unwrap $operationName response")
}

/**
 * Returns the `<Error>` element of an `<ErrorResponse>` root, or the root itself when it is a bare `<Error>`.
 */
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader {
    if (root.tagName == "Error") return root
    if (root.tagName != "ErrorResponse") throw DeserializationException("invalid root, expected <ErrorResponse>; found <${root.tagName}>")
    while (true) {
        val curr = root.nextTag() ?: break
        if (curr.tagName == "Error") return curr
        curr.drop()
    }
    // An ErrorResponse with no Error child is rejected rather than read as an empty fault.
    throw DeserializationException("failed to unwrap error response, no <Error> element")
}
