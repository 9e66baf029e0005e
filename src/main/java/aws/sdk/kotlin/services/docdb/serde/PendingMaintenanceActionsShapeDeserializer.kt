/*
 * Collects a list from one XML element, parsing each ResourcePendingMaintenanceActions child in
 * order with deserializeResourcePendingMaintenanceActionsDocument and ignoring other tags.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ResourcePendingMaintenanceActions
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePendingMaintenanceActionsShape(reader: XmlTagReader): List<ResourcePendingMaintenanceActions> {
    val result = mutableListOf<ResourcePendingMaintenanceActions>()
    while (true) {
        val segment = reader.nextTag() ?: break
        when (segment.tagName) {
            "ResourcePendingMaintenanceActions" -> result.add(deserializeResourcePendingMaintenanceActionsDocument(segment))
        }
        // Dropping the child after parsing keeps the next nextTag call on a sibling.
        segment.drop()
    }
    return result
}
