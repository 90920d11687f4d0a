package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * State of a head-to-head cup section: whether the cup tree is expanded.
 */
data class HeadToHeadCupState(
    val isToggled: Boolean,
) {
    /** Whether the user unfolded the round's other matches. */
    val isOther: Boolean get() = isToggled
}
