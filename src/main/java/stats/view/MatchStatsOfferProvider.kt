package stats.view

import app.async.DataResult
import app.offer.OfferProvider
import events.GetEventsDetailsByIdsUseCase
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * The offer of a match's stats page (StatsPresenter): the match's offer event ([offerEventId],
 * none for a match without offer) as the offer's event details give it, again with each selected
 * events tab. It starts with an empty result, and a failed load gives an empty one, so that the
 * stats show without waiting for the offer.
 */
class MatchStatsOfferProvider(
    private val offerEventId: Long?,
    private val eventsByIds: GetEventsDetailsByIdsUseCase,
) : OfferProvider {

    override fun betGroups(selectedEvents: Observable<Int>): Observable<DataResult> {
        val offer: Observable<DataResult> = offerEventId?.let { id ->
            eventsByIds(listOf(id.toString())).asObservable()
                .map { DataResult(it.firstOrNull()) }
                .onErrorReturnItem(DataResult.EMPTY)
                .startWithItem(DataResult.EMPTY)
        } ?: Observable.just(DataResult.EMPTY)
        return Observable.combineLatest(selectedEvents, offer) { _, result -> result }
    }
}
