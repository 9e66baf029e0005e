/*
 * Collects the Event elements among the reader's child tags, in order, each through
 * deserializeEventDocument; other tags are skipped and no children give an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Event
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEventListShape(reader: XmlTagReader): List<Event> {
    val result = mutableListOf<Event>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "Event" -> {
                result.add(deserializeEventDocument(curr))
            }
        }
        curr.drop() // Finish out reader
    }
    return result
}
