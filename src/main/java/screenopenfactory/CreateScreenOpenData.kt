package screenopenfactory

import analytics.AnalyticsModel
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import screenopen.TeamStandingsScreenOpenDataMapper

/** The screen-open data of a team's competitions page built from its [argsData] alone. */
fun createScreenOpenData(argsData: RalreRelArgsData): AnalyticsModel =
    TeamStandingsScreenOpenDataMapper().mapToScreenOpen(argsData)
