package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfigurationInfo
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeServerlessV2ScalingConfigurationInfoDocument(reader: XmlTagReader): ServerlessV2ScalingConfigurationInfo {
    val builder = ServerlessV2ScalingConfigurationInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "MinCapacity" -> builder.minCapacity = curr.tryData().parse { it.toDouble() }.getOrDeserializeErr { "expected (double: `com.amazonaws.docdb#DoubleOptional`)" }
            "MaxCapacity" -> builder.maxCapacity = curr.tryData().parse { it.toDouble() }.getOrDeserializeErr { "expected (double: `com.amazonaws.docdb#DoubleOptional`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
