package playbyplayui

import com.ixvavan.MatchDetail

/**
 * The events filter row of a basketball play-by-play (between the leading events and the rest):
 * its label ([text], "showing all events" or "showing points only") and what a tap reports.
 */
data class SeldeZaEventsFilterUiState(
    val text: CharSequence,
    val analyticsData: SeldeZaFilterAnalyticsData,
)

/** What the events filter's tap reports: the match's teams ("home - away"), the filter, the sport and the match. */
data class SeldeZaFilterAnalyticsData(
    val teams: String,
    val filter: String,
    val sportId: Int,
    val matchId: Long,
)

/** What the events filter row is built from: the match, whether both event sections show, and whether all events show. */
data class SeldeZaFilterInput(
    val matchDetail: MatchDetail,
    val hasBothSections: Boolean,
    val isShowingAllEvents: Boolean,
)
