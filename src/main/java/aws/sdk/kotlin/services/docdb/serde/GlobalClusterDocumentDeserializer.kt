/*
 * Reads one XML element into a GlobalCluster by walking its child tags in order. Text from scalar
 * tags goes straight into a builder field, while the GlobalClusterMembers, TagList and
 * FailoverState children are passed to their own readers. Child tags that match no case are
 * ignored. Once the children run out, correctErrors is called on the builder and then build
 * produces the result.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.GlobalCluster
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeGlobalClusterDocument(reader: XmlTagReader): GlobalCluster {
    val builder = GlobalCluster.Builder()
    while (true) {
        // A null from nextTag means the element has no more children and ends the loop.
        val curr = reader.nextTag() ?: break
        when {
            // If a child's text cannot be read, the failure is rethrown as a
            // DeserializationException that names the expected shape and keeps the cause. Every
            // string field below follows the same pattern.
            curr.tagName == "Status" -> builder.status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            curr.tagName == "GlobalClusterIdentifier" -> builder.globalClusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#GlobalClusterIdentifier`)", it) }
            curr.tagName == "GlobalClusterResourceId" -> builder.globalClusterResourceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            curr.tagName == "GlobalClusterMembers" -> builder.globalClusterMembers = deserializeGlobalClusterMemberListShape(curr)
            curr.tagName == "EngineVersion" -> builder.engineVersion = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            curr.tagName == "DatabaseName" -> builder.databaseName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            curr.tagName == "GlobalClusterArn" -> builder.globalClusterArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            curr.tagName == "TagList" -> builder.tagList = deserializeTagListShape(curr)
            // Boolean fields send the text result through parseBoolean, so a failure to read or
            // parse the text becomes a DeserializationException. For example,
            // <StorageEncrypted>true</StorageEncrypted> sets storageEncrypted to true.
            curr.tagName == "StorageEncrypted" -> builder.storageEncrypted = parseBoolean(curr.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#BooleanOptional`)", it) }
            curr.tagName == "FailoverState" -> builder.failoverState = deserializeFailoverStateDocument(curr)
            curr.tagName == "DeletionProtection" -> builder.deletionProtection = parseBoolean(curr.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#BooleanOptional`)", it) }
            curr.tagName == "Engine" -> builder.engine = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            else -> {}
        }
        // drop discards whatever part of the child was not consumed, including whole unmatched
        // tags, before nextTag moves to the next child.
        curr.drop()
    }
    // A tag that appears twice overwrites the earlier value, so the last occurrence is the one
    // built.
    builder.correctErrors()
    return builder.build()
}
