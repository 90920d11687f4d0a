package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsInsightsArgsData

/**
 * The community (insights) tab of the match details pager; it opens [screenType] with [argsData].
 */
data class CommunityTab(
    override val title: CharSequence,
    override val argsData: StatsInsightsArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.INSIGHTS,
    argsData = argsData,
) {
    /** The community tab of one event: the insights screen keyed by [eventId]. */
    constructor(title: CharSequence, eventId: String) : this(
        title = title,
        argsData = StatsInsightsArgsData.Event(eventId = eventId),
        screenType = StatsSocialScreenType.INSIGHTS,
    )
}
