package app.offer.items.data

import kotlinx.coroutines.flow.Flow
import offer.domain.EventRepository
import offer.model.Event
import offer.model.OddsFilter

/** The offer's list view: the events of the prematch offer that [eventRepository] keeps. */
class OfferListRepository(
    eventRepository: EventRepository,
) {

    /** The events of the list, each time they change. */
    val items: Flow<List<Event>> = eventRepository.getEvents(OddsFilter(), false)
}
