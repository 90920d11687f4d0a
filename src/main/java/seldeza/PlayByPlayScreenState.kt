package seldeza

import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import uimodel.EventsTimelineUi

/**
 * What the play-by-play page shows ([PlayByPlayFragment]): the match's teams ("home - away"), one
 * tab per period ([periods]) with the shown one ([selectedSequence]), and the shown period's event
 * rows ([timeline]: the leading events, the events filter row or none, the other events).
 */
data class PlayByPlayScreenState(
    val teams: String,
    val periods: List<SeldeZaPeriodFilter>,
    val selectedSequence: Int?,
    val timeline: EventsTimelineUi,
) {
    /** The rows in their order: the leading events, the events filter row (if any), the others. */
    val rows: List<Any>
        get() = timeline.leadingEvents + listOfNotNull(timeline.filterState) + timeline.trailingEvents
}
