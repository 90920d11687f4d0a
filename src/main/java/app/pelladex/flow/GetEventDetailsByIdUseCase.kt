/*
 * Looks up one event's details by id by delegating straight to the event repository, passing the
 * force-refresh choice through unchanged.
 */
package app.pelladex.flow

import app.offer.model.Event
import app.offer.repository.EventRepository
import kotlinx.coroutines.flow.Flow

class GetEventDetailsByIdUseCase(
    val eventRepository: EventRepository
) {

    fun fetchEventById(eventId: String, forceRefresh: Boolean): Flow<Event?> =
        eventRepository.getEventDetailsById(eventId, forceRefresh)
}
