package Ui

import com.norrivia.offer.domain.model.OfferPhase
import odds.state.GroupedMarketsLayout
import offer.rest.OfferRestManager

/**
 * The grouped markets layouts of an offer sport (≈GetGroupedMarketsLayoutsUseCase; the odds page
 * names it by this class): each market group of the sport's prematch offer with the markets it
 * shows together, in the group's order, from the offer service's market-groups call.
 */
class ChatPresenter(private val offerRestManager: OfferRestManager) {
    suspend operator fun invoke(sportId: String): List<GroupedMarketsLayout> =
        offerRestManager.getMarketGroups(sportId, OfferPhase.PREMATCH.name.lowercase())
            .data.orEmpty()
            .sortedBy { it.order ?: Int.MAX_VALUE }
            .mapNotNull { group ->
                val marketIds = group.marketIds.orEmpty()
                if (marketIds.isEmpty()) null else GroupedMarketsLayout(sportId, group.name.orEmpty(), marketIds)
            }
}
