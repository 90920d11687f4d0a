package com.norrivia.stats.feature.common.form

/**
 * A team's result in one past match as its form shows it: won or lost in normal time, won or lost
 * after extra time or penalties, drawn, or cancelled.
 */
enum class MatchForm {
    WIN,
    WIN_EXTRA,
    DRAW,
    LOSE,
    LOSE_EXTRA,
    CANCELLED,
}
