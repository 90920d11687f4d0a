package com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome

/**
 * One result of a team's form ("W", "D" or "L"): the outcome that picks the badge colour and the
 * localized short label drawn on it.
 */
data class SoccerMatchOutcomeUiState(
    val id: Outcome,
    val label: String,
) {
    enum class Outcome {
        WIN,
        DRAW,
        LOSE,
        UNKNOWN,
    }
}
