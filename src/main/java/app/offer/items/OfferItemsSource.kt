package app.offer.items

import kotlinx.coroutines.flow.Flow
import offer.domain.EventRepository
import offer.model.Event
import offer.model.OddsFilter

/**
 * The offer's items as the offer service gives them: the live offer's events ([observeItems] with
 * isLive true: asked of the service, then followed) or the prematch offer's that [eventRepository]
 * keeps, each time they change.
 */
class OfferItemsSource(
    private val eventRepository: EventRepository,
) {

    fun observeItems(isLive: Boolean): Flow<List<Event>> =
        eventRepository.getEvents(OddsFilter(isLive = isLive.takeIf { it }), isLive)
}
