/*
 * Describes one match row in the player form list: the date, both teams' names and scores as text,
 * who is winning, the rating and stat visualizations, and the args for opening match details.
 */
package model

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import jalvivex.JalviVexVisualizationUiState
import jalvivex.JalviVexVisualizationUiState as PlayerStatUiState

/**
 * playerStats uses an alias of the same visualization type as norriviaPlayerRating.
 */
data class SoccerPlayerDetailsOverviewPlayerFormMatchUiState(
    val date: String,
    val team1Name: String,
    val team2Name: String,
    val team1Score: String,
    val team2Score: String,
    val isTeam1Winning: Boolean,
    val isTeam2Winning: Boolean,
    val norriviaPlayerRating: JalviVexVisualizationUiState,
    val playerStats: List<PlayerStatUiState>,
    val argsData: MatchDetailsArgsData
)
