package usecases

import app.offer.odds.MarketGroup
import com.norrivia.offer.domain.model.OfferPhase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.rest.OfferRestManager

/**
 * The market groups of a sport in an offer phase (live or prematch), in the offer service's
 * order: the groups that an event's markets are shown in.
 */
class GetMarketGroupsUseCase(
    private val offerRestManager: OfferRestManager,
) {

    /** The market groups of the offer sport [sportId] in [phase], loaded when collected. */
    operator fun invoke(sportId: String, phase: OfferPhase): Flow<List<MarketGroup>> = flow {
        val response = offerRestManager.getMarketGroups(sportId, phase.name.lowercase())
        emit(
            response.data.orEmpty()
                .sortedBy { it.order ?: Int.MAX_VALUE }
                .mapNotNull { group -> group.id?.let { id -> MarketGroup(id, group.name) } },
        )
    }
}
