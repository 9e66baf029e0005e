/*
 * Builds a PendingMaintenanceAction from one XML element's children. The three date tags are
 * parsed as timestamps, and the three text tags are copied as they stand. A child whose text
 * cannot be read or parsed aborts the whole call with a DeserializationException that wraps the
 * cause. Unknown children are skipped.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.PendingMaintenanceAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePendingMaintenanceActionDocument(reader: XmlTagReader): PendingMaintenanceAction {
    val builder = PendingMaintenanceAction.Builder()
    while (true) {
        val segment = reader.nextTag() ?: break
        // Date tags accept only ISO 8601 text; epoch-second digits, for example, fail and abort
        // the call.
        when (segment.tagName) {
            "AutoAppliedAfterDate" -> builder.autoAppliedAfterDate = segment.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "CurrentApplyDate" -> builder.currentApplyDate = segment.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "ForcedApplyDate" -> builder.forcedApplyDate = segment.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.docdb#TStamp`)", it) }
            "Action" -> builder.action = segment.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "OptInStatus" -> builder.optInStatus = segment.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Description" -> builder.description = segment.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
        }
        segment.drop()
    }
    // Fields whose tag never appeared are still unset here, and a repeated tag has kept only its
    // last value.
    builder.correctErrors()
    return builder.build()
}
