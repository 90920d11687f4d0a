package model

import appconfig.AppConfig
import com.peldeto.proto.soccer.TeamOverview
import result.DataResult
import result.LoadResult

/**
 * Everything the soccer team overview page is drawn from, combined once all its sources have
 * emitted: the team overview, the offer of the team's next match, the top players of its latest
 * seasons (empty when none loaded), the super stats of the next match and the app config.
 */
data class TeamOverviewDataWrapper(
    val teamOverview: TeamOverview,
    val nextMatchOffer: LoadResult<Any>,
    val topPlayers: List<SeasonTopPlayers>,
    val superStats: DataResult<Any>,
    val config: AppConfig,
)
