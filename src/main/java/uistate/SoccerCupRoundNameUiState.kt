package uistate

/**
 * The title row of a cup round.
 */
data class SoccerCupRoundNameUiState(
    val text: String,
)
