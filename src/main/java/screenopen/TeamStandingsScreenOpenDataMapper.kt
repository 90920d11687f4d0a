package screenopen

import analytics.AnalyticsModel
import analytics.ScreenOpenData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData

/** The screen-open data of a team's competitions page from its args: the team's sport and id. */
class TeamStandingsScreenOpenDataMapper {

    fun mapToScreenOpen(argsData: RalreRelArgsData): AnalyticsModel =
        ScreenOpenData(sportId = T_2.k3(argsData.sportId), teamId = argsData.teamId)
}
