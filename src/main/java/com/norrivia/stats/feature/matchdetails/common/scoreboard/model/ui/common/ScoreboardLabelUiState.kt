package com.norrivia.stats.feature.matchdetails.common.scoreboard.model.ui.common

/**
 * The scoreboard label's styles. The label itself is app.scoreboard.label.ScoreboardLabelUiState;
 * this holder carries the [Type] that its callers import from here.
 */
object ScoreboardLabelUiState {
    /** How a scoreboard label is drawn: plain, highlighted (live minute, score) or muted. */
    enum class Type {
        REGULAR,
        ACCENT,
        SUBTLE,
    }
}
