package com.norrivia.casino.analytics.model

/**
 * Where a jackpot analytics event comes from; [value] is the location sent with the event.
 */
enum class IxviVelAnalyticsLocation(val value: String) {
    JACKPOTS_HUB("jackpots_hub"),
    JACKPOTS_DETAILS("jackpots_details"),
}
