package com.norrivia.offer.navigation.model

/**
 * A page of an event's details that an offer screen inside them (the match odds page) can ask
 * them to show: the odds, the statistics, the head to head.
 */
enum class OfferEventDetailsPageType {
    ODDS,
    STATS,
    H2H,
}
