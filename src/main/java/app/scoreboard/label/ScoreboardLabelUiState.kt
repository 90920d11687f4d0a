/*
 * Holds a scoreboard label's text and styling: bold flag, type, and an optional dot divider with
 * its colour.
 */
package app.scoreboard.label

import com.norrivia.stats.feature.matchdetails.common.scoreboard.model.ui.common.ScoreboardLabelUiState.Type

data class ScoreboardLabelUiState(
    val text: CharSequence,
    val isBold: Boolean = false,
    val type: Type = Type.REGULAR,
    val hasDotDivider: Boolean = false,
    val dotDividerColour: Int? = null,
)
