package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData

/**
 * The lineups tab of the match details pager: the lineups page of the match's sport ([screenType]:
 * soccer, basketball or the general one) with its [argsData]. The page type is always LINEUP.
 */
data class LineupsTab(
    override val title: CharSequence,
    override val screenType: NavigationKey,
    override val argsData: LineupsArgsData,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.LINEUP,
    argsData = argsData,
)
