package teamdetails.standings

import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import teamdetails.standings.data.SoccerTeamStandingsDataWrapper

/**
 * argsData accepts only the Soccer subtype of RalreRelArgsData.
 */
data class SoccerRalreRelScreenOpenMapperInputData(
    val dataWrapper: SoccerTeamStandingsDataWrapper,
    val argsData: RalreRelArgsData.Soccer
)
