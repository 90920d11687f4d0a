package com.norrivia.offer.feature.pelladex.model

/**
 * What the user changed in an event's bet builder (≈PellaDex) markets: the ids of the markets
 * marked unavailable and of those removed. Both start empty; a tap toggles one id in or out.
 */
data class PellaDexMarketsState(
    val unavailableMarketIds: Set<String> = emptySet(),
    val removedMarketIds: Set<String> = emptySet(),
) {
    /** A market is shown while it is neither unavailable nor removed. */
    fun isMarketShown(marketId: String): Boolean =
        marketId !in unavailableMarketIds && marketId !in removedMarketIds
}
