/*
 * Holds the three labels of a collapsed scoreboard: team1, middle, team2.
 */
package app.scoreboard

import app.scoreboard.label.ScoreboardLabelUiState

data class ScoreboardCollapsedContentUiStateWrapper(
    val team1Label: ScoreboardLabelUiState,
    val middleLabel: ScoreboardLabelUiState,
    val team2Label: ScoreboardLabelUiState
)
