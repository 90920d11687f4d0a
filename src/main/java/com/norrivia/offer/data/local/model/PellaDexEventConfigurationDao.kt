package com.norrivia.offer.data.local.model

import app.pelladex.flow.PellaDexMarketSelection

/**
 * Stored form (Gson JSON in shared preferences) of the bet builder markets saved for one event.
 * startTime and savedAt are epoch milliseconds.
 */
data class PellaDexEventConfigurationDao(
    val eventId: String,
    val markets: Set<PellaDexMarketSelection>,
    val startTime: Long,
    val savedAt: Long,
)
