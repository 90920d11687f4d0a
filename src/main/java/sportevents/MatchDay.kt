package sportevents

import org.joda.time.DateTime

/** A day of the sports calendar ([date], start of day) and how many events the offer has on it. */
data class MatchDay(
    val date: DateTime,
    val eventsCount: Int,
)
