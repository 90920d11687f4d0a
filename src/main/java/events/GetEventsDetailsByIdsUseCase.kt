package events

import app.offer.odds.MatchEvent
import app.offer.repository.EventRepository
import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The events of the offer found by their offer ids, in the order of the ids; ids that the offer
 * has no event for are left out. [forceRefresh] asks the offer service again instead of the cache.
 */
class GetEventsDetailsByIdsUseCase(
    private val eventRepository: EventRepository,
) {

    operator fun invoke(eventIds: List<String>, forceRefresh: Boolean = false): Flow<List<MatchEvent>> =
        if (eventIds.isEmpty()) {
            flowOf(emptyList())
        } else {
            combine(
                eventIds.map { id ->
                    eventRepository.getEventDetailsById(id, forceRefresh).map { it?.offerEvent?.toMatchEvent() }
                }
            ) { events -> events.filterNotNull() }
        }
}
