package com.norrivia.ticket.feature.details.sport.bets.model

/**
 * What the big match visualisation of a ticket selection shows: whether the match has a
 * visualisation at all, whether the stream or the visualisation of this match is the one on
 * screen, whether the coverage is live, and whether a stream is available.
 */
data class TicketMatchBigVisualisationInfoData(
    val hasVisualisation: Boolean,
    val showingStreaming: Boolean,
    val isLive: Boolean,
    val isStreamingAvailable: Boolean,
)
