/*
 * Observes an event by id and, through Page0 with flag true, switches each non-null event to a
 * force-refreshed details fetch. flatMapLatest drops the previous fetch when a newer event
 * arrives.
 */
package app.pelladex.flow

import app.offer.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class ObserveEventDetailsUseCase(
    val eventRepository: EventRepository,
    val getEventDetailsByIdUseCase: GetEventDetailsByIdUseCase,
) {

    fun observeEventDetails(betRadarId: String): Flow<Any?> =
        eventRepository.observeOffer(betRadarId).flatMapLatest { event ->
            val newOffer = EventOfferFlowLambda.Page0(this, true)

            newOffer.invoke(event)
        }.distinctUntilChanged()
}
