package Ui

import app.offer.odds.MarketGroup
import com.norrivia.offer.domain.model.OfferPhase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.rest.OfferRestManager

/**
 * The market groups (the chips above the odds) of an offer sport in one offer phase, in their
 * order, from the offer service's market-groups call.
 */
class MarketGroupsUseCase(private val offerRestManager: OfferRestManager) {
    fun observe(sportId: String, offerPhase: OfferPhase): Flow<List<MarketGroup>> = flow {
        val response = offerRestManager.getMarketGroups(sportId, offerPhase.name.lowercase())
        emit(
            response.data.orEmpty()
                .sortedBy { it.order ?: Int.MAX_VALUE }
                .mapNotNull { group -> group.id?.let { MarketGroup(it, group.name) } },
        )
    }
}
