package app.ticket

import com.norrivia.ticket.data.model.Ticket
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The user's prepared tickets (betslips saved to be paid in a shop): loaded from the tickets back
 * end by [getPreparedTickets] on every [refresh] and cached here.
 */
abstract class PreparedTicketsInteractor : BaseInteractor() {

    private val ticketsSubject: BehaviorSubject<List<Ticket>> = BehaviorSubject.createDefault(emptyList())

    /** The cached prepared tickets, now and on every change. */
    fun observeTickets(): Observable<List<Ticket>> = ticketsSubject.hide()

    /** Loads the prepared tickets from the back end; blocking, so callers run it off the main thread. */
    abstract fun getPreparedTickets(): List<Ticket>

    /** Loads the prepared tickets again in the background; a failed load keeps the cache. */
    fun refresh() {
        disposables += Single.fromCallable(::getPreparedTickets)
            .subscribeOn(Schedulers.io())
            .subscribe(ticketsSubject::onNext, Timber.Forest::e)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
