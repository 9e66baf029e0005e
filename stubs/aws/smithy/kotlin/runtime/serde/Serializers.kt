// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

// FormUrlSerializer is the only implementation.
interface Serializer

/**
 * The library's Serializer declares beginStruct itself, but this stub's Serializer is empty, so it
 * reaches beginStruct only by casting to FormUrlSerializer, and any other Serializer fails with
 * ClassCastException.
 */
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    (this as FormUrlSerializer).beginStruct(descriptor).apply(block).endStruct()
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    serializeFn((this as FormUrlSerializer.StructWriter).nested(descriptor), value)
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    object : SdkSerializable {
        override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
    }

@JvmName("asSdkSerializableExt")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)
