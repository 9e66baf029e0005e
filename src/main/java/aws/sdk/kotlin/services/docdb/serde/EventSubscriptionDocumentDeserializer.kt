/*
 * Builds an EventSubscription from the child tags of one element, assigning builder fields by tag
 * name until the reader has no more children. Scalar text is read with tryData, and any read or
 * parse failure becomes a DeserializationException naming the expected type. The two list tags are
 * handed to list-shape deserializers. A tag that is absent assigns nothing before correctErrors
 * and build run.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEventSubscriptionDocument(reader: XmlTagReader): EventSubscription {
    val builder = EventSubscription.Builder()

    next@while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "SourceIdsList" -> builder.sourceIdsList = deserializeSourceIdsListShape(curr)
            "SnsTopicArn" -> builder.snsTopicArn = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "CustomerAwsId" -> builder.customerAwsId = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "SubscriptionCreationTime" -> builder.subscriptionCreationTime = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "Enabled" -> builder.enabled = parseBoolean(curr.tryData()).getOrElse {
                throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it)
            }
            "EventSubscriptionArn" -> builder.eventSubscriptionArn = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "SourceType" -> builder.sourceType = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
            "EventCategoriesList" -> builder.eventCategoriesList = deserializeEventCategoriesListShape(curr)
            "CustSubscriptionId" -> builder.custSubscriptionId = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it)
            }
        }

        curr.drop() // Finish out reader
    }

    builder.correctErrors()
    return builder.build()
}
