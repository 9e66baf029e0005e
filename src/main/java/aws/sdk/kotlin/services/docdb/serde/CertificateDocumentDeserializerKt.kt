/*
 * Builds a Certificate from the child elements of one XML element. Each recognized tag name fills
 * one builder field: four are read as plain text and two as ISO 8601 timestamps. Unknown tags are
 * ignored. The loop ends when nextTag returns null, meaning no children remain, and the builder
 * then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.Certificate
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCertificateDocument(reader: XmlTagReader): Certificate {
    val builder = Certificate.Builder()
    while(true) {
        when (val it = reader.nextTag()) {
            null -> break
            else -> {
                when (it.tagName) {
                    "CertificateType" -> builder.certificateType = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
                    "Thumbprint" -> builder.thumbprint = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
                    "CertificateArn" -> builder.certificateArn = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
                    "CertificateIdentifier" -> builder.certificateIdentifier = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
                    "ValidFrom" -> builder.validFrom = it.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
                    "ValidTill" -> builder.validTill = it.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.docdb#TStamp`)" }
                    else -> {}
                }
                // Every child is dropped after its case, including ignored tags, so the next
                // nextTag call starts at the following sibling.
                it.drop()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
