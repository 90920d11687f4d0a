package app.offer.legacy

import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import offer.domain.EventRepository
import offer.model.Event
import offer.model.OddsFilter

/**
 * The offer as the older offer screens read it: the events of the whole prematch offer that
 * [eventRepository] keeps, as an Observable, each time they change.
 */
class LegacyOfferRepository(
    private val eventRepository: EventRepository,
) {

    fun observeItems(): Observable<List<Event>> =
        eventRepository.getEvents(OddsFilter(), false).asObservable(EmptyCoroutineContext)
}
