package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData

/**
 * The cup tab of the match details pager: the page of a tennis match's cup tie ([screenType]:
 * StatsScreenType.MATCH_DETAILS_CUP, CupStatsFragment) with its [argsData]. The page type is
 * always CUP.
 */
data class CupTab(
    override val title: CharSequence,
    override val argsData: DradeVanArgsData.Tennis,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.CUP,
    argsData = argsData,
)
