package uistate

import pelmeren.CupMatchId
import pelmeren.MatchClickData

/**
 * A match of a cup round: its date, the teams' names and aggregate scores, which team went
 * through, and its legs. An expandable match toggles its legs on click; any other opens the match.
 */
data class SoccerCupMatchUiState(
    val matchId: CupMatchId,
    val matchClickData: MatchClickData,
    val dateText: String?,
    val team1Name: String?,
    val team2Name: String?,
    val team1Score: String?,
    val team2Score: String?,
    val isTeam1Winner: Boolean,
    val isTeam2Winner: Boolean,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
    val legs: List<SoccerCupLegsUiState>,
)
