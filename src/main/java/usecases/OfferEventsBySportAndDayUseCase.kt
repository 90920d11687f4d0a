package usecases

import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import offer.model.Event
import offer.model.OddsFilter
import offer.repository.OfferRepository
import org.joda.time.DateTime

/**
 * The events of a sport on a day of the sports calendar: asked of the offer service (events by
 * date) and then followed in the local offer as the offer streams update it.
 */
class OfferEventsBySportAndDayUseCase(
    private val offerRepository: OfferRepository,
) {

    /** The events of the offer sport [sportId] that start on the day of [date] (local time). */
    operator fun invoke(sportId: Int, date: DateTime): Observable<List<Event>> {
        val day = date.withTimeAtStartOfDay()
        val filter = OddsFilter(
            startTime = day.millis,
            endTime = day.plusDays(1).millis,
            sportId = sportId.toString(),
        )
        return offerRepository.getEvents(filter, true)
            .asObservable(EmptyCoroutineContext)
            .map { events -> events.sortedBy(Event::startTime) }
    }
}
