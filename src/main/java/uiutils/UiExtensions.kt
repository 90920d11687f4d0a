package uiutils

import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** Conditional helpers of the UI mappers. */
object UiExtensions {

    /** The result of [block] when [condition] holds, otherwise null (the block does not run). */
    @JvmStatic
    fun takeIfTrue(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null

    /** The result of [block] when [condition] holds, otherwise null (the block does not run). */
    @JvmStatic
    fun runIf(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null
    /** [dateTime] written with the date [pattern] (e.g. "dd MMM, yyyy") in the default locale. */
    @JvmStatic
    fun formatDate(dateTime: kotlinx.datetime.LocalDateTime, pattern: String): String =
        java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.getDefault())
            .format(dateTime.toJavaLocalDateTime())

    /** [instant] as a day's date ("dd MMM, yyyy", the challenges' form) in the device's time zone. */
    @JvmStatic
    fun formatDate(instant: kotlinx.datetime.Instant): String =
        formatDate(instant.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()), "dd MMM, yyyy")
}
