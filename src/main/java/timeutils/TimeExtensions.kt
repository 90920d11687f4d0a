package timeutils

import time.Timestamp

/** Time helpers of the API mappers. */
object TimeExtensions {

    /**
     * An ISO-8601 date-time of the API ("2024-05-08T10:00:00Z", with an offset or without one,
     * then read as UTC) as a [Timestamp]; null when it does not parse.
     */
    @JvmStatic
    fun toInstant(value: String): Timestamp? {
        val text = value.trim()
        val millis = runCatching { java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli() }
            .recoverCatching { java.time.Instant.parse(text).toEpochMilli() }
            .recoverCatching {
                java.time.LocalDateTime.parse(text).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
            }
            .getOrNull() ?: return null
        return Timestamp(millis)
    }
}
