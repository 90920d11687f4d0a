package betbuilderdata

import com.norrivia.offer.feature.pelladex.model.PellaDexMarketsState
import offer.BetBuilderMarket

/**
 * The bet builder (≈PellaDex) data of one event for its odds screen: whether the bet builder is
 * offered for the event, its markets in the order the offer lists them, what the user changed in
 * them, and the uuids of the odds picked so far, in the order they were picked.
 */
data class PellaDexData(
    val isAvailable: Boolean,
    val markets: List<BetBuilderMarket> = emptyList(),
    val marketsState: PellaDexMarketsState = PellaDexMarketsState(),
    val selectedOddUuids: List<String> = emptyList(),
) {
    /** The markets that are neither unavailable nor removed. */
    val shownMarkets: List<BetBuilderMarket>
        get() = markets.filter { marketsState.isMarketShown(it.id) }
}
