package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData

/**
 * The head-to-head tab of the match details pager: the two teams' past meetings ([screenType]: a
 * StatsScreenType *_MATCH_DETAILS_H2H key) with its [args].
 */
data class HeadToHeadTab(
    override val title: CharSequence,
    val args: HeadToHeadArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.H2H,
    argsData = args,
) {
    override val argsData: HeadToHeadArgsData
        get() = args
}
