/*
 * Reads the children of the current XML element into a ClusterMasterUserSecret, keeping SecretArn,
 * SecretStatus and KmsKeyId as strings.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.ClusterMasterUserSecret
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterMasterUserSecretDocument(reader: XmlTagReader): ClusterMasterUserSecret {
    val builder = ClusterMasterUserSecret.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Any tag name not listed leaves the builder unchanged. A field whose tag never appears
        // stays null, and a repeated tag keeps its last value.
        when (curr.tagName) {
            "SecretArn" -> builder.secretArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "SecretStatus" -> builder.secretStatus = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        // Drops each child after its case runs, so unread content isn't mistaken for the next
        // sibling.
        curr.drop()
    }
    // Called before build, as in the other document deserializers.
    builder.correctErrors()
    return builder.build()
}
