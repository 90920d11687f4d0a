package app.matchdetails.pages

import app.match.pages.MatchContext
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/**
 * What the pages of the match details are made from: the match, whether a live match switches to
 * its stats, the social feature's state, whether the lineups take their alternative title, and the
 * page shown now (null before the first).
 */
data class MatchDetailsPagesInput(
    val details: MatchContext,
    val isTabsSwitchEnabled: Boolean,
    val socialState: Any?,
    val isLineupAlternativeTitleEnabled: Boolean,
    val currentPage: MatchDetailsPageType?,
)
