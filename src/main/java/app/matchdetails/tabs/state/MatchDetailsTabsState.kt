package app.matchdetails.tabs.state

import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/**
 * The tabs of the match details pager: whether a live match switches to its stats tab
 * ([isLiveTabsSwitchEnabled]) and the tab that opens first.
 */
data class MatchDetailsTabsState(
    val isLiveTabsSwitchEnabled: Boolean,
    val startPage: MatchDetailsPageType?,
)
