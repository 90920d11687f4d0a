package event.model

import java.util.Date

/**
 * What an event card needs of a match that does not change while it is played: its two
 * competitors and when it starts.
 */
data class MatchData(
    val competitor1Name: String,
    val competitor2Name: String,
    val matchStartTime: Date?,
)
