/*
 * Describes the team-details standings page. The title and TeamDetailsPageType.STANDINGS go to
 * CupRoundPosition, and the args and screen type stay private behind the overrides.
 */
package teamdetails.pages

import android.text.SpannableStringBuilder
import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType

data class StandingsPage(
    val title: SpannableStringBuilder,

    private val argsData: RalreRelArgsData,

    private val screenType: StatsScreenType
) : CupRoundPosition(
    title, TeamDetailsPageType.STANDINGS
) {

    /**
     * Returns the standings args as LoadingDelayArgs, and the screen type below as NavigationKey.
     */
    override fun getArgsData(): LoadingDelayArgs = argsData

    override fun getScreenType(): NavigationKey = screenType
}
