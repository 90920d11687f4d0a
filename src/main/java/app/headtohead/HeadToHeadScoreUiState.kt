/*
 * Holds win counts per team, an optional draw count, their legend labels and row-edge flags.
 */
package app.headtohead

data class HeadToHeadScoreUiState(
    val team1WinsCount: Int,
    val team2WinsCount: Int,
    val drawCount: Int?,
    val team1LegendLabel: CharSequence,
    val team2LegendLabel: CharSequence,
    val drawLegendLabel: CharSequence?,
    val isScoreViewModelBottom: Boolean,
    val isScoreViewModelTop: Boolean,
)
