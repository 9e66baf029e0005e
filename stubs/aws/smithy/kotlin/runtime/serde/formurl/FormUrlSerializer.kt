// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

class FormUrlSerialName(val name: String) : FieldTrait

class FormUrlCollectionName(val member: String) : FieldTrait

class QueryLiteral(val key: String, val value: String) : FieldTrait

// Writes `key=value` pairs into one shared list; a nested serializer writes its keys under `prefix`.
class FormUrlSerializer private constructor(
    private val prefix: String,
    private val pairs: MutableList<Pair<String, String>>,
) : Serializer {
    constructor() : this("", mutableListOf())

    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        // Only the top-level struct writes the literals (Action, Version).
        if (prefix.isEmpty()) {
            descriptor.traits.filterIsInstance<QueryLiteral>().forEach { pairs += it.key to it.value }
        }
        return StructWriter(prefix, pairs)
    }

    fun toByteArray(): ByteArray =
        pairs.joinToString("&") { (key, value) -> "${percentEncode(key)}=${percentEncode(value)}" }.encodeToByteArray()

    internal class StructWriter(
        private val prefix: String,
        private val pairs: MutableList<Pair<String, String>>,
    ) : StructSerializer {
        private fun write(descriptor: SdkFieldDescriptor, value: String) {
            pairs += prefix + descriptor.serialName to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: String) = write(descriptor, value)

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = write(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = write(descriptor, value.toString())

        // Kotlin's plain form: 0.5, 16.0
        override fun field(descriptor: SdkFieldDescriptor, value: Double) = write(descriptor, value.toString())

        // ISO_8601 is the only format: UTC text, e.g. 2015-03-07T23:45:00Z
        override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) =
            write(descriptor, value.toString())

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val name = prefix + descriptor.serialName
            val member = descriptor.traits.filterIsInstance<FormUrlCollectionName>().firstOrNull()?.member ?: "member"
            val list = ListWriter("$name.$member", pairs)
            list.block()
            if (list.count == 0) pairs += name to ""
        }

        // Pairs are appended as they come, so there is nothing left to flush.
        override fun endStruct() {}

        internal fun nested(descriptor: SdkFieldDescriptor): Serializer =
            FormUrlSerializer(prefix + descriptor.serialName + ".", pairs)
    }

    // Elements are numbered from 1: `<prefix>.<n>`.
    private class ListWriter(
        private val prefix: String,
        private val pairs: MutableList<Pair<String, String>>,
    ) : ListSerializer {
        var count = 0

        override fun serializeString(value: String) {
            pairs += "$prefix.${++count}" to value
        }

        override fun serializeSdkSerializable(value: SdkSerializable) {
            value.serialize(FormUrlSerializer("$prefix.${++count}.", pairs))
        }
    }
}

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<FormUrlSerialName>().first().name

// UTF-8 bytes; A-Z a-z 0-9 - _ . ~ kept, any other byte as %XX.
private fun percentEncode(text: String): String = buildString {
    for (byte in text.encodeToByteArray()) {
        val c = (byte.toInt() and 0xff).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-_.~") {
            append(c)
        } else {
            append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }
}
