package usecases

import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import offer.mapper.EventsCountPerDateMapper
import offer.repository.EventsCountRepository
import sportevents.MatchDay

/**
 * The days of the sports calendar that have an offer, with their event counts, as the offer
 * service gives them (its dates with an active offer, in the device's time zone). The service
 * counts the events of every sport; a failed call gives no days.
 */
class OfferEventsCountPerDateUseCase(
    private val eventsCountRepository: EventsCountRepository,
    private val eventsCountPerDateMapper: EventsCountPerDateMapper,
) {

    /** The match days of the calendar of the offer sport [sportId], oldest first. */
    operator fun invoke(sportId: Int): Observable<List<MatchDay>> =
        eventsCountRepository.eventsCountPerDate
            .map { dates ->
                eventsCountPerDateMapper.map(dates)
                    .map { (day, count) -> MatchDay(day.toDateTimeAtStartOfDay(), count) }
                    .sortedBy { it.date }
            }
            .asObservable(EmptyCoroutineContext)
}
