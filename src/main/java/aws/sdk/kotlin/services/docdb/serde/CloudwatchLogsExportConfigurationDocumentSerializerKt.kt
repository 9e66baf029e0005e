/*
 * Writes a CloudwatchLogsExportConfiguration in form-URL form as a struct with two optional string
 * lists, EnableLogTypes and DisableLogTypes. The file-level field descriptors are shared by the
 * object descriptor and the listField calls. A null list is left out entirely.
 */
package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.CloudwatchLogsExportConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudwatchLogsExportConfigurationDocument(serializer: Serializer, input: CloudwatchLogsExportConfiguration) {
    // The object descriptor is rebuilt on every call, and it lists DisableLogTypes before
    // EnableLogTypes, while the body below writes EnableLogTypes first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build{
        trait(FormUrlSerialName("CloudwatchLogsExportConfiguration"))
        field(DISABLELOGTYPES_DESCRIPTOR)
        field(ENABLELOGTYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list still opens a listField that holds no elements.
        input.enableLogTypes?.let {
            listField(ENABLELOGTYPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.disableLogTypes?.let {
            listField(DISABLELOGTYPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}

private val DISABLELOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("DisableLogTypes"))

private val ENABLELOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EnableLogTypes"))
