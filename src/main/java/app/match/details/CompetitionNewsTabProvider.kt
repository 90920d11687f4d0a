/*
 * Produces the news CommunityTab for one event: the title comes from the presenter's text lookup
 * for the news key, and the insights screen receives the event ID as StatsInsightsArgsData.Event.
 */
package app.match.details

import app.match.pages.CommunityTab
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsInsightsArgsData

class CompetitionNewsTabProvider(
    private val presenter: MatchDetailsTabs,
    private val eventId: String,
) : () -> Any? {

    override fun invoke(): CommunityTab =
        CommunityTab(
            title = presenter.text("competition_details_tab_news"),
            argsData = StatsInsightsArgsData.Event(eventId = eventId),
            screenType = StatsSocialScreenType.INSIGHTS,
        )
}
