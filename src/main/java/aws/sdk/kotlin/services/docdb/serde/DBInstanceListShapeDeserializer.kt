/*
 * Gathers "DBInstance" children into a DbInstance list, decoding each with
 * deserializeDbInstanceDocument. Other tags are ignored, and the loop ends when nextTag returns
 * null.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.DbInstance
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDBInstanceListShape(reader: XmlTagReader): List<DbInstance> {
    val result = mutableListOf<DbInstance>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "DBInstance" -> {
                result.add(deserializeDbInstanceDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
