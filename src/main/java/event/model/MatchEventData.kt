package event.model

import com.norrivia.event.mapper.common.EventStatus

/**
 * Where a match stands now, as an event card shows it: not started, live or finished
 * ([eventStatus]), the minute of a live match and its score (null: none known).
 */
data class MatchEventData(
    val eventStatus: EventStatus,
    val currentMinute: Int?,
    val score: GcmUtils?,
)
