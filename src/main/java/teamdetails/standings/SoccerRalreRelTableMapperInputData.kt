/*
 * Input for the standings table mapper: team and sport ids, selected filters and group indices
 * held as maps from String keys, the Standings proto and image URL.
 */
package teamdetails.standings

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.peldeto.proto.soccer.Standings

data class SoccerRalreRelTableMapperInputData(
    val teamId: String,
    val sportId: Int,
    val selectedFilters: Map<String, SoccerRalreRelAllHomeAwayFilter.Type>,
    val selectedGroupIndices: Map<String, Int>,
    val standings: Standings,
    val staticImageUrl: String
)
