/*
 * Describes the team-details squad page. The title and TeamDetailsPageType.SQUAD go to
 * CupRoundPosition, and the squad args and screen type stay private behind the overrides.
 */
package teamdetails.pages

import android.text.SpannableStringBuilder
import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType

data class SquadPage(
    val title: SpannableStringBuilder,

    private val argsData: TeamDetailsSquadArgsData,

    private val screenType: StatsScreenType
) : CupRoundPosition(
    title, TeamDetailsPageType.SQUAD
) {

    /**
     * Returns the squad args as LoadingDelayArgs, and the screen type below as NavigationKey.
     */
    override fun getArgsData(): LoadingDelayArgs = argsData

    override fun getScreenType(): NavigationKey = screenType
}
