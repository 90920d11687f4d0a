/*
 * Bundles the squad data wrapper with the soccer squad screen arguments as one mapper input.
 */
package teamdetails.squad

import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import squaddata.ChatMessageActions

data class SoccerTeamDetailsSquadScreenOpenMapperInputData(
    val dataWrapper: ChatMessageActions,
    val argsData: TeamDetailsSquadArgsData.Soccer
)
