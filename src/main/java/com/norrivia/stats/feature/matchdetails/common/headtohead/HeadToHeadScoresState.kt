package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * State of a head-to-head scores section: whether its match list is expanded.
 */
data class HeadToHeadScoresState(
    val isToggled: Boolean,
) {
    /** Whether the match list is expanded, as the soccer scores section reads it. */
    val isEnabled: Boolean get() = isToggled
}
