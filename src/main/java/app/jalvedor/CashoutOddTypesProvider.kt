/*
 * Supplies cashout odd types as an Observable. A fresh cached response is reused; otherwise the
 * ticket config stream feeds a fetch whose result goes to OddTypesCallbacks and is then converted
 * to odd types. Both paths end with the same MAP_ODD_TYPES mapping and are turned into an
 * Observable.
 */
package app.jalvedor

import app.config2.TicketConfigRepository
import app.providers.CashoutProvider
import app.ticket.config.CashoutOddTypesFunctions
import app.ticket.config.CashoutTicketInteractor
import app.ticket.config.OddTypesCallbacks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.math.abs

class CashoutOddTypesProvider(
    private val cashoutTicketInteractor: CashoutTicketInteractor
) : CashoutProvider {
    override fun getCashoutOddTypes(): Observable<List<String>> {
        val interactor = cashoutTicketInteractor
        val cachedResponse = interactor.cachedOddTypesResponse
        // Uses the cached odd types while they are recent enough, otherwise fetches them
        val oddTypes = if (
            cachedResponse != null && !cachedResponse.isEmpty() &&
            abs(System.currentTimeMillis() - interactor.lastFetchTimeMillis) <= CashoutTicketInteractor.CACHE_DURATION_MILLIS
        ) {
            // An empty or missing cache always takes the fetch branch. Because the age is an
            // absolute difference, a fetch time up to the cache window ahead of the clock also
            // counts as fresh. The response is read again here, and a null at that point yields an
            // empty list.
            Single.just(interactor.cachedOddTypesResponse?.oddTypes ?: emptyList())
        } else {
            val config = io.reactivex.rxjava3.internal.operators.observable.H_2(
                (interactor.ticketConfigRepository as TicketConfigRepository).observeConfig()
            )
            val response = io.reactivex.rxjava3.internal.operators.single.j_2(
                config,
                OddTypesCallbacks(interactor, 0),
                0
            )
            // FETCH_FALLBACK is applied to the response stream, and doOnSuccess hands each
            // successful result to OddTypesCallbacks before RESPONSE_TO_ODD_TYPES extracts the
            // list.
            io.reactivex.rxjava3.internal.operators.single.j_2(response, CashoutOddTypesFunctions.FETCH_FALLBACK, 2)
                .doOnSuccess(OddTypesCallbacks(interactor, 0))
                .map(CashoutOddTypesFunctions.RESPONSE_TO_ODD_TYPES)
        }
        return oddTypes
            .map(CashoutOddTypesFunctions.MAP_ODD_TYPES)
            .toObservable()
    }
}
