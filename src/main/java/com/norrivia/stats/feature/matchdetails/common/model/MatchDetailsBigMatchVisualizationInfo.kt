package com.norrivia.stats.feature.matchdetails.common.model

/**
 * What a match's big visualisation shows on the match details screen: whether the match has a
 * visualisation at all, whether the visualisation of this match is the one on screen
 * ([showingStreaming]), whether the match is live, and whether its stream is the one on screen
 * ([isStreamingAvailable]).
 */
data class MatchDetailsBigMatchVisualizationInfo(
    val hasVisualisation: Boolean,
    val showingStreaming: Boolean,
    val isLive: Boolean,
    val isStreamingAvailable: Boolean,
)
