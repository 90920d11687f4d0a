package com.norrivia.stats.feature.tv.matchdetails.model.state

/** Whether the controls overlay of the match TV's player is shown. */
data class MatchDetailsTvPlaybackOverlayState(
    val isVisible: Boolean,
)
