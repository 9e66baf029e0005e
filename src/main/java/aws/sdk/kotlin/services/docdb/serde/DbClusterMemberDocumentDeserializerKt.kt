/*
 * Builds a DbClusterMember from the child tags of the reader's current element. Each known tag
 * name maps to one builder field, boolean and integer text is parsed, and unknown tags are
 * ignored.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbClusterMember
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeDbClusterMemberDocument(reader: XmlTagReader): DbClusterMember {
    val builder = DbClusterMember.Builder()
    while (true) {
        // nextTag returns null once the element's children are used up, which ends the loop.
        val curr = reader.nextTag() ?: break
        // Text that fails to parse, such as "abc" under PromotionTier, makes getOrDeserializeErr
        // throw with the expected-type message.
        when (curr.tagName) {
            "IsClusterWriter" -> builder.isClusterWriter = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#Boolean`)" }
            "DBClusterParameterGroupStatus" -> builder.dbClusterParameterGroupStatus = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceIdentifier" -> builder.dbInstanceIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "PromotionTier" -> builder.promotionTier = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
