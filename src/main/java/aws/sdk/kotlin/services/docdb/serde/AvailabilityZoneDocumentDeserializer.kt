/*
 * Reads the child tags of the current XML element into an AvailabilityZone. It keeps only the Name
 * text and ignores every other child.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAvailabilityZoneDocument(reader: XmlTagReader): AvailabilityZone {
    val builder = AvailabilityZone.Builder()
    while (true) {
        // Stops when no child tag is left. A repeated Name overwrites the earlier one.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        // Runs for every child, whether it was read or ignored, so the reader moves past that
        // child before the next nextTag.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
