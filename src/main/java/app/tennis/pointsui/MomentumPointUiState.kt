/*
 * One momentum point: whether player 1 won it, whether it was game point, and an optional icon.
 */
package app.tennis.pointsui

data class MomentumPointUiState(
    val isPlayer1Point: Boolean,
    val isGamePoint: Boolean,
    val icon: Int?
)
