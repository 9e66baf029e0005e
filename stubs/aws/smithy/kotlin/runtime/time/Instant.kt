// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import java.time.temporal.ChronoField

enum class TimestampFormat { ISO_8601 }

class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    // ISO_INSTANT: UTC with Z, seconds always, a fraction only when non-zero, in groups of 3 digits.
    override fun toString(): String = value.toString()

    companion object {
        // Date, time with seconds, optional fraction, then Z or a numeric offset.
        private val ISO_8601: DateTimeFormatter = DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral('T')
            .appendPattern("HH:mm:ss")
            .optionalStart()
            .appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true)
            .optionalEnd()
            .appendOffsetId()
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)

        fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text, ISO_8601).toInstant())
    }
}
