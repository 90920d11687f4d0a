package com.norrivia.stats.feature.tv.matchdetails.customview.motion

/**
 * Where the match TV player stands in its motion layout: full screen, minimized to a small
 * window, hidden off screen, or dismissed (swiped away, which closes it).
 */
enum class MatchDetailsTvMotionTransitionState {
    FULLSCREEN,
    MINIMIZED,
    HIDDEN,
    DISMISSED,
}
