package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper
import playbyplayui.SeldeZaEventsFilterUiState
import playbyplayui.SeldeZaFilterAnalyticsData
import playbyplayui.SeldeZaFilterInput

/**
 * Mapper of the play-by-play's events filter row ("showing all events" or "showing points only"),
 * which match.details2.MatchDetailsLambda builds with its labels ([localize]).
 */
class SeldeZaFilterMapper(localizationManager: LocalizationManager) : LocalizedMapper(localizationManager) {

    /**
     * The events filter row of [input], as match.details2.MatchDetailsLambda (its kind 16, left
     * out) builds it for [SeldeZaMapper]: the label and the analytics filter value both follow
     * isShowingAllEvents.
     */
    fun map(input: SeldeZaFilterInput): SeldeZaEventsFilterUiState {
        val label = localize(
            if (input.isShowingAllEvents) "label_showing_all_events" else "label_showing_points_only"
        )
        val match = input.matchDetail
        val teams = "${match.team1?.name} - ${match.team2?.name}"
        val filter = if (input.isShowingAllEvents) "All" else "Last10"
        return SeldeZaEventsFilterUiState(label, SeldeZaFilterAnalyticsData(teams, filter, match.sportId, match.id))
    }
}

/** The events filter row's mapper under the name that [SeldeZaMapper] gives it. */
typealias SeldeZaEventsFilterMapper = SeldeZaFilterMapper
