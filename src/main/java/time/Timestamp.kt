package time

import kotlinx.datetime.Instant

/**
 * A point in time in milliseconds since the epoch (UTC): when a ticket was shared, when a
 * selection's event starts, when a quick link is valid.
 */
data class Timestamp(val epochMillis: Long) : Comparable<Timestamp> {

    fun toEpochMilliseconds(): Long = epochMillis

    fun toInstant(): Instant = Instant.fromEpochMilliseconds(epochMillis)

    override fun compareTo(other: Timestamp): Int = epochMillis.compareTo(other.epochMillis)

    companion object {
        /** The current time. */
        fun now(): Timestamp = Timestamp(System.currentTimeMillis())

        fun fromEpochMillis(epochMillis: Long): Timestamp = Timestamp(epochMillis)

        fun fromEpochMilliseconds(epochMillis: Long): Timestamp = Timestamp(epochMillis)

        fun fromInstant(instant: Instant): Timestamp = Timestamp(instant.toEpochMilliseconds())
    }
}
