/*
 * Collects a list from one XML element, parsing each PendingMaintenanceAction child in document
 * order with deserializePendingMaintenanceActionDocument and skipping children with other names.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.PendingMaintenanceAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePendingMaintenanceActionDetailsShape(reader: XmlTagReader): List<PendingMaintenanceAction> {
    val result = mutableListOf<PendingMaintenanceAction>()
    while (true) {
        val segment = reader.nextTag() ?: break
        when (segment.tagName) {
            "PendingMaintenanceAction" -> result.add(deserializePendingMaintenanceActionDocument(segment))
        }
        segment.drop()
    }
    // An element with no matching children yields an empty list.
    return result
}
