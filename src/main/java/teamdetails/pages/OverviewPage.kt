/*
 * Describes the team-details overview page, which accepts only the Soccer variant of the overview
 * args. The title and TeamDetailsPageType.OVERVIEW go to CupRoundPosition.
 */
package teamdetails.pages

import android.text.SpannableStringBuilder
import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType

data class OverviewPage(
    val title: SpannableStringBuilder,

    private val argsData: TeamDetailsOverviewArgsData.Soccer,

    private val screenType: StatsScreenType
) : CupRoundPosition(
    title, TeamDetailsPageType.OVERVIEW
) {

    /**
     * The Soccer args are exposed as LoadingDelayArgs, and the screen type as NavigationKey below.
     */
    override fun getArgsData(): LoadingDelayArgs = argsData

    override fun getScreenType(): NavigationKey = screenType
}
