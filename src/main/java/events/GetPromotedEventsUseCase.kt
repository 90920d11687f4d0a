package events

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.rest.OfferRestManager
import usecase.HomeEventMapper

/**
 * The promoted events of the offer (the lists of promoted events: top ten, super extra, super
 * kvota), as the offer service gives them, in its order, mapped for the event lists.
 */
class GetPromotedEventsUseCase(
    private val offerRestManager: OfferRestManager,
) {

    operator fun invoke(): Flow<List<MatchEvent>> = flow {
        emit(HomeEventMapper.map(offerRestManager.getPromotedEvents().data))
    }
}
