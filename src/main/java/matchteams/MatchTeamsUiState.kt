package matchteams

import teamname.TeamNameUiState

/**
 * The teams row of a ticket match: the home and away names, and (for a match with a score) the
 * current score of each side and the serving/attacking side marker; null where the match has none.
 */
data class MatchTeamsUiState(
    val sportIcon: Int?,
    val homeTeam: TeamNameUiState,
    val awayTeam: TeamNameUiState,
    val homeScore: String?,
    val awayScore: String?,
)
