package com.norrivia.stats.feature.tv.matchdetails.model.state

/**
 * The stream picker list of the match TV: whether the user opened it ([isVisible]) and whether the
 * playback is a stream ([isStreamType]; the list is offered only for streams).
 */
data class MatchDetailsTvStreamListState(
    val isVisible: Boolean,
    val isStreamType: Boolean,
)
