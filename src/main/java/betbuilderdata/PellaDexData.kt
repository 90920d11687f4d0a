package betbuilderdata

import com.norrivia.offer.feature.pelladex.model.PellaDexMarketsState
import offer.BetBuilderMarket

/**
 * The bet builder (≈PellaDex) data of one event for its odds screen: whether the bet builder is
 * offered for the event, its markets in the order the offer lists them, what the user changed in
 * them, the uuids of the odds picked so far, in the order they were picked, and the bet builder
 * service's preview of those picks (their combined odd; null while there are none or it loads).
 */
data class PellaDexData(
    val isAvailable: Boolean,
    val markets: List<BetBuilderMarket> = emptyList(),
    val marketsState: PellaDexMarketsState = PellaDexMarketsState(),
    val selectedOddUuids: List<String> = emptyList(),
    val preview: PellaDexPreview? = null,
) {
    /** The markets that are neither unavailable nor removed. */
    val shownMarkets: List<BetBuilderMarket>
        get() = markets.filter { marketsState.isMarketShown(it.id) }
}
