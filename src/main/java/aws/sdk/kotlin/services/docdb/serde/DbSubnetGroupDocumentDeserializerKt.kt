/*
 * Builds a DbSubnetGroup from the child tags of the element the given reader is on, copying string
 * members by tag name and passing Subnets and SupportedNetworkTypes, with the child's own reader,
 * to their list deserializers.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbSubnetGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDbSubnetGroupDocument(reader: XmlTagReader): DbSubnetGroup {
    val builder = DbSubnetGroup.Builder()
    loop@ while (true) {
        // Null marks the end of the element's children and ends the loop; unknown tags reach the
        // else branch, and a repeated tag overwrites the earlier value.
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "DBSubnetGroupArn" -> builder.dbSubnetGroupArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "DBSubnetGroupDescription" -> builder.dbSubnetGroupDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "DBSubnetGroupName" -> builder.dbSubnetGroupName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "Subnets" -> builder.subnets = deserializeSubnetListShape(curr)
            "SubnetGroupStatus" -> builder.subnetGroupStatus = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            "SupportedNetworkTypes" -> builder.supportedNetworkTypes = deserializeNetworkTypeListShape(curr)
            "VpcId" -> builder.vpcId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.docdb#String`)", it) }
            else -> { /* ignore unknown member */ }
        }
        // Consumes any content the branch left unread, so the next nextTag reads a sibling rather
        // than a nested tag.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
