// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

inline fun <T> Result<T>.getOrDeserializeErr(errorMessage: () -> String): T =
    getOrElse { throw DeserializationException(errorMessage(), it) }

inline fun <T> Result<String>.parse(transform: (String) -> T): Result<T> = mapCatching(transform)

fun Result<String>.parseInt(): Result<Int> = mapCatching { it.toInt() }

fun Result<String>.parseBoolean(): Result<Boolean> = mapCatching {
    when (it) {
        "true" -> true
        "false" -> false
        else -> throw IllegalArgumentException("not a boolean: $it")
    }
}

@JvmName("parseBooleanPlain")
fun parseBoolean(value: Result<String>): Result<Boolean> = value.parseBoolean()

// ISO_8601 is the only format.
fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = mapCatching { Instant.fromIso8601(it) }

@JvmName("parseTimestampPlain")
fun parseTimestamp(value: Result<String>, format: TimestampFormat): Result<Instant> = value.parseTimestamp(format)
