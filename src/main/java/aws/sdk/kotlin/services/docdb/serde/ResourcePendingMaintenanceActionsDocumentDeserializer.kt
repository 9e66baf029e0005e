package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ResourcePendingMaintenanceActions
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResourcePendingMaintenanceActionsDocument(reader: XmlTagReader): ResourcePendingMaintenanceActions {
    val builder = ResourcePendingMaintenanceActions.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ResourceIdentifier" -> builder.resourceIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "PendingMaintenanceActionDetails" -> builder.pendingMaintenanceActionDetails = deserializePendingMaintenanceActionDetailsShape(curr)
            else -> {}
        }
        // The child is dropped in both cases, including after the nested reader has walked
        // PendingMaintenanceActionDetails.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
