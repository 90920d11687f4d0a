package events

import app.offer.odds.MatchEvent
import app.offer.repository.EventRepository
import app.offer.sport.toMatchEvent
import flows.CombinableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One event of the offer, found by its BetRadar (stats) id, as the event cards use it; null while
 * the offer has no such event. Follows the offer as it changes; equal states are emitted once.
 */
class GetEventDetailsByBetRadarIdUseCase(
    private val eventRepository: EventRepository,
) {

    operator fun invoke(betRadarId: String): CombinableFlow<MatchEvent?> = object : CombinableFlow<MatchEvent?> {
        override suspend fun collect(collector: FlowCollector<MatchEvent?>) {
            eventRepository.observeOffer(betRadarId)
                .map { event -> event?.offerEvent?.toMatchEvent() }
                .distinctUntilChanged()
                .collect(collector)
        }
    }
}
