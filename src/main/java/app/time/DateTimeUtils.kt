package app.time

import org.joda.time.DateTime

/** Date-time helpers for the values that the remote config sends as text. */
object DateTimeUtils {

    /** The ISO-8601 date-time [value] (e.g. "2024-05-01T00:00:00Z"), with its own offset. */
    @JvmStatic
    fun toDateTime(value: String): DateTime = DateTime.parse(value)
}
