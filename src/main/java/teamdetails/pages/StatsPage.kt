/*
 * Describes the team-details stats page, which accepts only the General variant of the stats args.
 * The title and TeamDetailsPageType.STATS go to CupRoundPosition.
 */
package teamdetails.pages

import android.text.SpannableStringBuilder
import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType

data class StatsPage(
    val title: SpannableStringBuilder,

    private val argsData: TeamDetailsStatsArgsData.General,

    private val screenType: StatsScreenType
) : CupRoundPosition(
    title, TeamDetailsPageType.STATS
) {

    /**
     * The General args are exposed as LoadingDelayArgs, and the screen type as NavigationKey
     * below.
     */
    override fun getArgsData(): LoadingDelayArgs = argsData

    override fun getScreenType(): NavigationKey = screenType
}
