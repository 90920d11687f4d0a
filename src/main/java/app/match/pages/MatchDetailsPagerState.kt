package app.match.pages

import app.matchdetails.tabs.state.MatchDetailsTabsState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/**
 * What the match details pager shows: the [pager] (the match and its pages, and the page to open
 * first) and the state of its tabs. Two states with the same pager show the same pages.
 */
data class MatchDetailsPagerState(
    val pager: Pager,
    val tabsState: MatchDetailsTabsState?,
) {
    /** The match's pages, in order, and the page that opens first. */
    data class Pager(
        val matchContext: MatchContext,
        val pages: List<MatchDetailsPage>,
        val startPage: MatchDetailsPageType?,
    )

    /** What the header needs of the match: its status. */
    data class Header(val eventStatus: EventStatus?)

    val header: Header
        get() = Header(pager.matchContext.status)
}
