package uistate

import pelmeren.MatchClickData

/**
 * One leg of a two-legged cup match: its date, the teams' names and scores, which team won the
 * leg, and what opens when the leg is clicked.
 */
data class SoccerCupLegsUiState(
    val dateText: String?,
    val team1Name: String?,
    val team2Name: String?,
    val team1Score: String?,
    val team2Score: String?,
    val isTeam1Winner: Boolean,
    val isTeam2Winner: Boolean,
    val matchClickData: MatchClickData,
)
