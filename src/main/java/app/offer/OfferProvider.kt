package app.offer

import app.async.DataResult
import io.reactivex.rxjava3.core.Observable

/**
 * The offer of a match as its stats screen (stats.view.StatsPresenter) shows it beside the
 * statistics: the bet groups of the events that [selectedEvents] selects (an index), each
 * emission a [DataResult] whose data is null while the match has no offer.
 */
interface OfferProvider {
    fun betGroups(selectedEvents: Observable<Int>): Observable<DataResult>
}
