package app.match.pages

import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData

/**
 * The live stats tab of the match details pager; each sport's stats screen is a subclass that
 * names its own [screenType].
 */
abstract class StatsPage(
    title: CharSequence,
    argsData: MatchStatsArgsData,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.STATS,
    argsData = argsData,
) {
    abstract override val argsData: MatchStatsArgsData
}
