/*
 * Builds a match-details page from odds arguments; the base class always gets ODDS as its
 * priority, so priority is not a constructor parameter.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.navigation.model.StatsOddsArgsData

data class OddsPage(
    override val title: CharSequence,
    override val argsData: StatsOddsArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.ODDS,
    argsData = argsData,
)
