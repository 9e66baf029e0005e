/*
 * Decodes an element into an EventCategoriesMap. SourceType is taken as text, and EventCategories
 * goes to deserializeEventCategoriesListShape, which turns its EventCategory children into
 * strings. Unknown tags are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.EventCategoriesMap
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEventCategoriesMapDocument(reader: XmlTagReader): EventCategoriesMap {
    val builder = EventCategoriesMap.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "SourceType" -> builder.sourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "EventCategories" -> builder.eventCategories = deserializeEventCategoriesListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
