package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidDbClusterSnapshotStateFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeInvalidDbClusterSnapshotStateFaultError(builder: InvalidDbClusterSnapshotStateFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // The loop ends when nextTag() returns null, which happens once the Error element has no more
    // children. An empty Error leaves the builder untouched.
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only a lowercase "message" is read, as in the other fault readers.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
