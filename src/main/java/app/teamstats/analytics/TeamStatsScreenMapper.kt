package app.teamstats.analytics

import analytics.ScreenOpenData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData

/** The screen-open data of a team's statistics page, from the page's arguments (sport and team). */
object TeamStatsScreenMapper {

    @JvmStatic
    fun mapScreenData(argsData: TeamDetailsStatsArgsData.General): ScreenOpenData =
        ScreenOpenData(T_2.k3(argsData.sportId), null, T_2.l3(argsData.teamId))
}
