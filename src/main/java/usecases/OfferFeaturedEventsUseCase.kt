package usecases

import com.norrivia.offer.data.remote.model.ApiEventsResponse
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import offer.mapper.EventMapper
import offer.model.Event
import offer.rest.OfferRestManager

/**
 * The featured (promoted) events of a sport that the sports tab shows above its calendar: the
 * offer's promoted events of the sport that have not finished, soonest first.
 */
class OfferFeaturedEventsUseCase(
    private val offerRestManager: OfferRestManager,
    private val eventMapper: EventMapper,
) {

    /** The promoted events of the offer sport [sportId]. */
    operator fun invoke(sportId: Int): Observable<List<Event>> =
        rxSingle { offerRestManager.getPromotedEvents() }
            .map { response ->
                eventMapper.mapApiEvents(ApiEventsResponse(data = response.data))
                    .filter { event -> event.sportId == sportId.toString() }
                    .sortedBy(Event::startTime)
            }
            .toObservable()
}
