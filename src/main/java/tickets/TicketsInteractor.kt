package tickets

import com.norrivia.ticket.data.model.Ticket
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The user's active tickets: loaded from the tickets back end by [getActiveTickets] and cached
 * here, so the lists observe the cache. [isActive] is true while a list shows them.
 */
abstract class TicketsInteractor : BaseInteractor() {

    @Volatile
    var isActive: Boolean = false

    private val ticketsSubject: BehaviorSubject<List<Ticket>> = BehaviorSubject.createDefault(emptyList())

    /** The cached tickets, now and on every change. */
    fun observeTickets(): Observable<List<Ticket>> = ticketsSubject.hide()

    /** The cached tickets as they are now. */
    fun cachedTickets(): List<Ticket> = ticketsSubject.value.orEmpty()

    /** Loads the active tickets from the back end; blocking, so callers run it off the main thread. */
    abstract fun getActiveTickets(): List<Ticket>

    /** Replaces the cache with [tickets]. */
    fun cacheTickets(tickets: List<Ticket>) {
        ticketsSubject.onNext(tickets)
    }

    /** Loads the active tickets again in the background into the cache; a failed load keeps the cache. */
    fun refresh() {
        disposables += Single.fromCallable(::getActiveTickets)
            .subscribeOn(Schedulers.io())
            .subscribe(::cacheTickets, Timber.Forest::e)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }
}
