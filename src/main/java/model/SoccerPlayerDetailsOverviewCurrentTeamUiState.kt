/*
 * Describes the player's current team card: its name, navigation args, optional join text and
 * layout flags.
 */
package model

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

data class SoccerPlayerDetailsOverviewCurrentTeamUiState(
    val teamName: String,
    val argsData: TeamDetailsArgsData,
    val joinedTeam: String? = null,
    val isLastInRow: Boolean = false,
    val isBlank: Boolean = false,
)
