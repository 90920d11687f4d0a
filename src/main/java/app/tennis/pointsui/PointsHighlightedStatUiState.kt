/*
 * One named stat compared across two teams, both as display text and as percentages.
 */
package app.tennis.pointsui

data class PointsHighlightedStatUiState(
    val team1Value: String,
    val team2Value: String,
    val team1Percentage: Double,
    val team2Percentage: Double,
    val name: String
)
