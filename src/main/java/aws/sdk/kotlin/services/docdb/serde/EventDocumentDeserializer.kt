/*
 * Builds an Event from the child tags of one Event element, setting builder fields by tag name and
 * raising DeserializationException when a value's text can't be read or parsed.
 * deserializeEventListShape calls it once per element, and the nested EventCategories list goes to
 * deserializeEventCategoriesListShape.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Event
import aws.sdk.kotlin.services.docdb.model.SourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventDocument(reader: XmlTagReader): Event {
    val builder = Event.Builder()

    next@while (true) {
        val curr = reader.nextTag() ?: break

        // A tag whose name is not listed sets nothing and is only dropped, so unknown elements are
        // skipped.
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "EventCategories" -> builder.eventCategories = deserializeEventCategoriesListShape(curr)
            "Date" -> builder.date = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse {
                throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it)
            }
            "SourceArn" -> builder.sourceArn = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "SourceType" -> builder.sourceType = curr.tryData().mapCatching { SourceType.fromValue(it) }.getOrElse {
                throw DeserializationException("expected (enum: `com.amazonaws.docdb#SourceType`)", it)
            }
            "SourceIdentifier" -> builder.sourceIdentifier = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
        }

        curr.drop() // Finish out reader
    }

    builder.correctErrors()
    return builder.build()
}
