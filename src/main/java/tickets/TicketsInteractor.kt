package tickets

import com.norrivia.ticket.data.model.Ticket
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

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

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }
}
