package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Subnet
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSubnetDocument(reader: XmlTagReader): Subnet {
    val builder = Subnet.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unknown tag names fall to the empty else branch and are dropped below. A missing tag
        // leaves its property unset before correctErrors() and build().
        when (curr.tagName) {
            "SubnetIdentifier" -> builder.subnetIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "SubnetAvailabilityZone" -> builder.subnetAvailabilityZone = deserializeAvailabilityZoneDocument(curr)
            "SubnetStatus" -> builder.subnetStatus = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
