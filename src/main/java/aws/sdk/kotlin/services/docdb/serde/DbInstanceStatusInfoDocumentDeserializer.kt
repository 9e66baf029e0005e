/*
 * Reads one DbInstanceStatusInfo from an XML element. Each child tag is matched by name and its
 * text is stored on a builder, which is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbInstanceStatusInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDbInstanceStatusInfoDocument(reader: XmlTagReader): DbInstanceStatusInfo {
    val builder = DbInstanceStatusInfo.Builder()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        // A tag name with no branch is ignored, and a repeated tag overwrites the earlier value.
        // Normal must parse as a boolean; if it does not, a DeserializationException is thrown
        // with the parse failure as its cause.
        when (curr0.tagName) {
            "StatusType" -> builder.statusType = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Normal" -> builder.normal = curr0.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.docdb#Boolean`)", it) }
            "Status" -> builder.status = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Message" -> builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
        }
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
