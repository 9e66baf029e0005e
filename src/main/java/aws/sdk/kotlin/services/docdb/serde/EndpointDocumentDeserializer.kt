/*
 * Decodes an endpoint element into an Endpoint from its Address, Port and HostedZoneId children.
 * Port is parsed as an integer, the other two are kept as text, and any other tag is skipped.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Endpoint
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEndpointDocument(reader: XmlTagReader): Endpoint {
    val builder = Endpoint.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Port text "1234" becomes 1234; text that is not an integer fails with the integer
        // message instead of leaving port unset.
        when (curr.tagName) {
            "Address" -> builder.address = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Port" -> builder.port = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#Integer`)" }
            "HostedZoneId" -> builder.hostedZoneId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
