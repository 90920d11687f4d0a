package domain

import offer.BetBuilderMarket

/**
 * Source of the bet builder markets of an event.
 */
interface BetBuilderMarketsRepository {
    /** The bet builder markets of event [eventId], in the service's order; a failed request throws. */
    suspend fun getMarkets(eventId: String): List<BetBuilderMarket>
}
