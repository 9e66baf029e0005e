/*
 * Builds a PendingCloudwatchLogsExports from one XML element's children, filling the enable and
 * disable lists through deserializeLogTypeListShape and skipping any other tag.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.PendingCloudwatchLogsExports
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePendingCloudwatchLogsExportsDocument(reader: XmlTagReader): PendingCloudwatchLogsExports {
    val builder = PendingCloudwatchLogsExports.Builder()
    while (true) {
        val segment = reader.nextTag() ?: break
        when (segment.tagName) {
            "LogTypesToEnable" -> builder.logTypesToEnable = deserializeLogTypeListShape(segment)
            "LogTypesToDisable" -> builder.logTypesToDisable = deserializeLogTypeListShape(segment)
        }
        // Dropping each child skips whatever of it was left unread, so the next nextTag call lands
        // on a sibling.
        segment.drop()
    }
    builder.correctErrors()
    return builder.build()
}
