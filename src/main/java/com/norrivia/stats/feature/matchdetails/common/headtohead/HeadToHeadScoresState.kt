package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * State of a head-to-head scores section: whether its match list is expanded.
 */
data class HeadToHeadScoresState(
    val isToggled: Boolean,
)
