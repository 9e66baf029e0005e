/*
 * Reads one XML element into a GlobalClusterMember using the same loop as the GlobalCluster
 * reader. Each known child tag fills one builder field, the Readers list goes to its own list
 * reader, and other tags are dropped unread. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalClusterMember
import aws.sdk.kotlin.services.docdb.model.GlobalClusterMemberSynchronizationStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeGlobalClusterMemberDocument(reader: XmlTagReader): GlobalClusterMember {
    val builder = GlobalClusterMember.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "Readers" -> builder.readers = deserializeReadersArnListShape(curr)
            curr.tagName == "DBClusterArn" -> builder.dbClusterArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            // The text is mapped through GlobalClusterMemberSynchronizationStatus.fromValue inside
            // parse. A failed result is rethrown as a DeserializationException that names the enum
            // shape.
            curr.tagName == "SynchronizationStatus" -> builder.synchronizationStatus = curr.tryData().parse { GlobalClusterMemberSynchronizationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.docdb#GlobalClusterMemberSynchronizationStatus`)", it) }
            curr.tagName == "IsWriter" -> builder.isWriter = parseBoolean(curr.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
