package eventinfo

import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import eventsummary.EventSummary

/**
 * The state of a match screen's header: the match, its sport (null when unknown), whether it is
 * to start, live or over, the summary the header shows, and the header's [version] (the layout
 * revision it was built for).
 */
data class EventHeaderState(
    val event: MatchEvent,
    val sport: Sport?,
    val status: EventStatus,
    val summary: EventSummary,
    val version: Int,
)
