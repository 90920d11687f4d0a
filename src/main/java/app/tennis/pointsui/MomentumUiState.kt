/*
 * Both player names, their momentum points, and the largest momentum difference.
 */
package app.tennis.pointsui

data class MomentumUiState(
    val player1Name: String,
    val player2Name: String,
    val momentumPointsList: List<MomentumPointUiState>,
    val maxMomentumDiff: Int
)
