package uimodel

import com.ixvavan.MatchDetail
import com.ixvavan.SeldeZaEvent
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * What seldeza.SeldeZaMapper builds a period's event rows from: the match, the shown period's
 * [events], whether that period is the live one, and whether the user asked for all of its
 * events ([shouldShowMoreEvents]); the list is filtered (the leading events, the events filter
 * row, then the rest) while he has not.
 */
data class EventsTimelineInput(
    val matchDetail: MatchDetail,
    val events: List<SeldeZaEvent>,
    val isLivePeriodSelected: Boolean,
    val shouldShowMoreEvents: Boolean,
) {
    val isFiltered: Boolean get() = !shouldShowMoreEvents
}

/** A period's event rows as seldeza.SeldeZaMapper builds them: the leading events, the events filter row (or none) and the rest. */
data class EventsTimelineUi(
    val leadingEvents: List<PlayByPlayEventUiState>,
    val filterState: PlayByPlayEventsFilterUiState?,
    val trailingEvents: List<PlayByPlayEventUiState>,
)

/**
 * One event with what its row is built from (seldeza.EventUiStateSupplier): the match, its place
 * on the timeline, whether it is a leading event, and the args that open its two players.
 */
data class PlayByPlayEventInput(
    val event: SeldeZaEvent,
    val matchDetail: MatchDetail,
    val isNotFirst: Boolean,
    val isNotLast: Boolean,
    val isLast: Boolean,
    val isLeading: Boolean,
    val primaryPlayerArgs: PlayerDetailsArgsData?,
    val secondaryPlayerArgs: PlayerDetailsArgsData?,
)
