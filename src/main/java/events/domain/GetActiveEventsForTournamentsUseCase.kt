package events.domain

import app.offer.odds.MatchEvent
import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.mapper.EventMapper
import offer.model.OddsFilter
import offer.rest.OfferRestManager

/**
 * The events of the offer that are still on offer in the given tournaments (a competition's
 * offer): the offer's events of those tournaments, mapped for the event lists.
 */
class GetActiveEventsForTournamentsUseCase(
    private val offerRestManager: OfferRestManager,
    private val eventMapper: EventMapper,
) {

    /** The events of the tournaments whose offer ids (their text) are [tournamentIds]; none for no ids. */
    fun observeActiveEvents(tournamentIds: List<Any?>): Flow<List<MatchEvent>> = flow {
        val ids = tournamentIds.mapNotNull { it?.toString() }
        if (ids.isEmpty()) {
            emit(emptyList())
            return@flow
        }
        val response = offerRestManager.getEvents(OddsFilter(tournamentIds = ids))
        emit(eventMapper.mapApiEvents(response).map { event -> event.toMatchEvent() })
    }
}
