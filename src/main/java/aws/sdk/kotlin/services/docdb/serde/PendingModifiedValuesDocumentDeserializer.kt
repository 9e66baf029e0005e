package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.PendingModifiedValues
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * The reader passed in is consumed until its element has no more children.
 */
internal fun deserializePendingModifiedValuesDocument(reader: XmlTagReader): PendingModifiedValues {
    val builder = PendingModifiedValues.Builder()
    while (true) {
        // The order of children does not matter: each tag is matched by name as it arrives, and a
        // repeated tag overwrites the earlier value.
        val curr = reader.nextTag() ?: break
        // Numbers go through parseInt and MultiAZ through parseBoolean. Text that fails to parse,
        // such as "abc" for Port, throws with the integer hint instead of leaving the field unset.
        when (curr.tagName) {
            "AllocatedStorage" -> builder.allocatedStorage = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            "BackupRetentionPeriod" -> builder.backupRetentionPeriod = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            "CACertificateIdentifier" -> builder.caCertificateIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceClass" -> builder.dbInstanceClass = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBInstanceIdentifier" -> builder.dbInstanceIdentifier = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "DBSubnetGroupName" -> builder.dbSubnetGroupName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "EngineVersion" -> builder.engineVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "Iops" -> builder.iops = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            "LicenseModel" -> builder.licenseModel = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "MasterUserPassword" -> builder.masterUserPassword = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            "MultiAZ" -> builder.multiAz = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.docdb#BooleanOptional`)" }
            "PendingCloudwatchLogsExports" -> builder.pendingCloudwatchLogsExports = deserializePendingCloudwatchLogsExportsDocument(curr)
            "Port" -> builder.port = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.docdb#IntegerOptional`)" }
            "StorageType" -> builder.storageType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.docdb#String`)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
