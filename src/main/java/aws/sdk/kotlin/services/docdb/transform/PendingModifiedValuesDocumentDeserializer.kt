/*
 * Reads one PendingModifiedValues XML element into a PendingModifiedValues value. A field
 * descriptor is made for each expected child element, and all of them are registered in one object
 * descriptor that also carries the element name and namespace. A loop inside deserializeStruct
 * then asks for the next recognised field, decodes it by its kind and stores it on a builder. The
 * nested PendingCloudwatchLogsExports element is passed to its own document deserializer.
 * Unrecognised elements are skipped, and the builder is built once no fields remain.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.PendingModifiedValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializePendingModifiedValuesDocument(deserializer: Deserializer): PendingModifiedValues {
    // Only elements present in the input are assigned here, so any field missing from the XML is
    // left as the builder has it.
    val builder = PendingModifiedValues.Builder()
    // Each descriptor pairs a value kind with an XML element name. The loop below matches on each
    // descriptor's index, so every descriptor has to be registered in OBJ_DESCRIPTOR.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AllocatedStorage"))
    
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("BackupRetentionPeriod"))
    
    val CACERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CACertificateIdentifier"))
    
    val DBINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceClass"))
    
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    
    val DBSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSubnetGroupName"))
    
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Iops"))
    
    val LICENSEMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LicenseModel"))
    
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUserPassword"))
    
    val MULTIAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("MultiAZ"))
    
    // Struct kind marks a nested element with its own children rather than a scalar value.
    val PENDINGCLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingCloudwatchLogsExports"))
    
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StorageType"))
    
    // Only the fields listed here can be reported by findNextFieldIndex. A child element without a
    // descriptor here falls into the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("PendingModifiedValues"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(CACERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(DBINSTANCECLASS_DESCRIPTOR)
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBSUBNETGROUPNAME_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IOPS_DESCRIPTOR)
        field(LICENSEMODEL_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
        field(MULTIAZ_DESCRIPTOR)
        field(PENDINGCLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }

    // The lambda runs with the struct deserializer as receiver, so the unqualified calls below
    // read this element's children.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Gives the index of the next registered field, or null once the element has no more
            // children. Any other value means an unrecognised child.
            when (findNextFieldIndex()) {
                // If an element appears twice, the later value overwrites the earlier one on the
                // builder.
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                BACKUPRETENTIONPERIOD_DESCRIPTOR.index -> builder.backupRetentionPeriod = deserializeInt()
                CACERTIFICATEIDENTIFIER_DESCRIPTOR.index -> builder.caCertificateIdentifier = deserializeString()
                DBINSTANCECLASS_DESCRIPTOR.index -> builder.dbInstanceClass = deserializeString()
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DBSUBNETGROUPNAME_DESCRIPTOR.index -> builder.dbSubnetGroupName = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                LICENSEMODEL_DESCRIPTOR.index -> builder.licenseModel = deserializeString()
                MASTERUSERPASSWORD_DESCRIPTOR.index -> builder.masterUserPassword = deserializeString()
                MULTIAZ_DESCRIPTOR.index -> builder.multiAz = deserializeBoolean()
                // This field is read by passing the outer deserializer to another document
                // function instead of using a scalar read on the receiver.
                PENDINGCLOUDWATCHLOGSEXPORTS_DESCRIPTOR.index -> builder.pendingCloudwatchLogsExports = deserializePendingCloudwatchLogsExportsDocument(deserializer)
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = deserializeString()
                // The label makes this break leave the while loop from inside the when.
                null -> break@loop
                else -> skipValue()
            }
        }   
    }

    // Runs only after deserializeStruct has consumed the whole element.
    return builder.build()
}
