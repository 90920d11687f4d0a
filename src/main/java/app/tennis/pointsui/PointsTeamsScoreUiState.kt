/*
 * Both teams' scores for one game, plus whether it is a game point.
 */
package app.tennis.pointsui

data class PointsTeamsScoreUiState(
    val team1Score: PointsScoreUiState,
    val team2Score: PointsScoreUiState,
    val isGamePoint: Boolean
)
