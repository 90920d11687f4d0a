package model

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * One of a player's current teams on his overview ([argsData] opens the team), in rows of two:
 * [joinedTeam] for the second of a row, [isLastInRow] for the blank filler of an odd last row.
 */
data class CurrentTeamUiState(
    val teamName: String,
    val argsData: TeamDetailsArgsData,
    val joinedTeam: Boolean,
    val isLastInRow: Boolean,
)
