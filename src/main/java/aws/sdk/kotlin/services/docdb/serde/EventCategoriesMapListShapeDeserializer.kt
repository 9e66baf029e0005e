/*
 * Collects the reader's child tags in order, converting each EventCategoriesMap element through
 * deserializeEventCategoriesMapDocument and ignoring other tags; no children yields an empty list.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.EventCategoriesMap
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEventCategoriesMapListShape(reader: XmlTagReader): List<EventCategoriesMap> {
    val result = mutableListOf<EventCategoriesMap>()
    while (true) {
        // A null tag means the enclosing element has no more children.
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "EventCategoriesMap" -> {
                result.add(deserializeEventCategoriesMapDocument(curr))
            }
        }
        curr.drop() // Finish out reader
    }
    return result
}
