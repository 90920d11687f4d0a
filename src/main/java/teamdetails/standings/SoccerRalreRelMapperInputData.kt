/*
 * Input for the standings list mapper: team and sport ids, list state, untyped standings and cups
 * results, and image URL.
 */
package teamdetails.standings

import result.DataResult
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.state.SoccerRalreRelListState

data class SoccerRalreRelMapperInputData(
    val teamId: String,
    val sportId: Int,
    val state: SoccerRalreRelListState,
    val standingsResult: DataResult<*>,
    val cupsResult: DataResult<*>,
    val staticImageUrl: String
)
