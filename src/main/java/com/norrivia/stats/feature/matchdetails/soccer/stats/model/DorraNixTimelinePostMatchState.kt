package com.norrivia.stats.feature.matchdetails.soccer.stats.model

/**
 * Whether the post-match timeline is expanded to all of its events. The screen starts collapsed.
 */
data class DorraNixTimelinePostMatchState(val isExpanded: Boolean) {

    /**
     * Whether the timeline is shown in full. While it is not, the first and last shown events of a
     * truncated post-match timeline are drawn as fading edges.
     */
    val isFinished: Boolean get() = isExpanded
}
