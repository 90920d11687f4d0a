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
 * The user's resulted (settled) tickets: loaded from the tickets back end by [getResultedTickets]
 * on every [refresh] and cached here, so the lists and the social feed observe the cache.
 */
abstract class ResultedTicketsInteractor : BaseInteractor() {

    private val ticketsSubject: BehaviorSubject<List<Ticket>> = BehaviorSubject.createDefault(emptyList())

    /** The cached resulted tickets, now and on every change. */
    fun observeTickets(): Observable<List<Ticket>> = ticketsSubject.hide()

    /** Loads the resulted tickets from the back end; blocking, so callers run it off the main thread. */
    abstract fun getResultedTickets(): List<Ticket>

    /** Loads the resulted tickets again in the background; a failed load keeps the cache. */
    fun refresh() {
        disposables += Single.fromCallable(::getResultedTickets)
            .subscribeOn(Schedulers.io())
            .subscribe(ticketsSubject::onNext, Timber.Forest::e)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
