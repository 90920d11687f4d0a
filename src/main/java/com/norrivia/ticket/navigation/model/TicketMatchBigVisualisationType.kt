package com.norrivia.ticket.navigation.model

/**
 * What a ticket's match opens in its large player: the live stream or the big match
 * visualisation.
 */
enum class TicketMatchBigVisualisationType {
    STREAM,
    BIG_VISUALISATION,
}
