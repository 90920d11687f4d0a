package ticket.cashout

import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ticket.cashout.model.CashoutIntentState
import timber.log.Timber

/**
 * The cashout requests of the ticket screens: the tickets whose request is on its way
 * ([pendingTicketIds]), the request sent for each ticket, the state of each ticket's cashout
 * ([intentStates], by ticket id) and how each request ended ([intentEnds], for the analytics).
 */
class CashoutIntentInteractor {

    /** Tickets whose cashout request has been sent and not answered yet. */
    val pendingTicketIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The state of each ticket's cashout, by ticket id (a mutable map, which the answer handlers update in place). */
    val intentStates: BehaviorSubject<Map<String, CashoutIntentState>> = BehaviorSubject.createDefault(LinkedHashMap())

    /** How each cashout request ended: its result and the ticket. */
    val intentEnds: PublishSubject<Pair<CashoutIntentEndResultType, String>> = PublishSubject.create()

    /** The work started for the requests (the clean-up timers), cancelled together. */
    val disposables = CompositeDisposable()

    private val requests = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** Keeps [request] as the one sent for [ticketId]; null forgets it. */
    fun updateRequest(ticketId: String, request: Any?) {
        if (request == null) requests.remove(ticketId) else requests[ticketId] = request
    }

    /** The request sent for [ticketId], if one is on its way. */
    fun requestFor(ticketId: String): Any? = requests[ticketId]

    /** Records that the cashout of [ticketId] ended with [result]. */
    fun trackIntentEnd(result: CashoutIntentEndResultType, ticketId: String) {
        Timber.d("Cashout intent of %s ended: %s", ticketId, result)
        intentEnds.onNext(result to ticketId)
    }

    /** Drops the states of the tickets whose request has ended, so their tickets show as before. */
    fun clearFinishedStates() {
        val states = intentStates.value ?: return
        val open = states.filterValues { it.inProgress }
        if (open.size != states.size) intentStates.onNext(LinkedHashMap(open))
    }
}
