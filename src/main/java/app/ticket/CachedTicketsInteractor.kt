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
 * A list of the user's tickets: loaded from the tickets back end by [load] on every [refresh] (and on resume) and
 * cached here, so the lists observe the cache.
 */
abstract class CachedTicketsInteractor : BaseInteractor() {

    private val ticketsSubject: BehaviorSubject<List<Ticket>> = BehaviorSubject.createDefault(emptyList())

    /** The cached tickets, now and on every change. */
    fun observeTickets(): Observable<List<Ticket>> = ticketsSubject.hide()

    /** Loads the tickets from the back end; blocking, so callers run it off the main thread. */
    protected abstract fun load(): List<Ticket>

    /** Loads the tickets again in the background; a failed load keeps the cache. */
    fun refresh() {
        disposables += Single.fromCallable(::load)
            .subscribeOn(Schedulers.io())
            .subscribe(ticketsSubject::onNext, Timber.Forest::e)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
