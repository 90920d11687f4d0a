/*
 * Describes the team-details matches page. The title and TeamDetailsPageType.MATCHES go to
 * CupRoundPosition, while the fixtures args and screen type stay private behind the two overrides.
 */
package teamdetails.pages

import android.text.SpannableStringBuilder
import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType

data class MatchesPage(
    val title: SpannableStringBuilder,

    private val argsData: TeamFixturesArgsData,

    private val screenType: StatsScreenType
) : CupRoundPosition(
    title, TeamDetailsPageType.MATCHES
) {

    /**
     * The private args are widened to LoadingDelayArgs here, and the screen type to NavigationKey
     * below.
     */
    override fun getArgsData(): LoadingDelayArgs = argsData

    override fun getScreenType(): NavigationKey = screenType
}
