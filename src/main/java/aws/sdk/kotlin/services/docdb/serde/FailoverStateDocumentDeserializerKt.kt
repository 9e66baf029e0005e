/*
 * Reads a FailoverState from XML by walking the child tags of the reader's element and copying the
 * known ones into a builder. Unknown tags are ignored. A tag that appears twice overwrites the
 * earlier value. Text that cannot be read or parsed for its field raises DeserializationException
 * with the cause attached.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.FailoverState
import aws.sdk.kotlin.services.docdb.model.FailoverStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeFailoverStateDocument(reader: XmlTagReader) : FailoverState {
    val builder = FailoverState.Builder()
    do {
        // nextTag yields null once the children are exhausted, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Status" -> {
                builder.status = curr.tryData()
                    .mapCatching { FailoverStatus.fromValue(it) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.docdb#FailoverStatus`)", it) }
            }
            "FromDbClusterArn" -> {
                builder.fromDbClusterArn = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            }
            "ToDbClusterArn" -> {
                builder.toDbClusterArn = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            }
            "IsDataLossAllowed" -> {
                // The tag text must parse as a boolean; anything else fails through getOrElse into
                // the exception below.
                builder.dataLossAllowed = curr.tryData().parseBoolean()
                    .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            }
        }
        // Dropping the tag skips whatever was not consumed, so the next nextTag starts at the
        // following sibling, even for ignored tags.
        curr.drop()
    } while (true)
    builder.correctErrors()
    return builder.build()
}
