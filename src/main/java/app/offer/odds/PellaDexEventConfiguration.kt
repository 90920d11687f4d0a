package app.offer.odds

import app.pelladex.flow.PellaDexMarketSelection

/**
 * Bet builder markets saved for one event. startTime is the event's start and savedAt the moment
 * of saving, both epoch milliseconds; cleanup drops configurations whose event started more than
 * three hours ago and keeps only the most recently saved ones.
 */
data class PellaDexEventConfiguration(
    val eventId: String,
    val markets: Set<PellaDexMarketSelection>,
    val startTime: Long,
    val savedAt: Long,
)
