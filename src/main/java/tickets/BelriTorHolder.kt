package tickets

import belritor.TicketsWrapper
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The state of a paged ticket feed: the tickets published so far ([ticketsWrapperSubject]), the
 * ids of the last refresh ([loadedTickets], null before the first one), the token of the next
 * page ([nextPage], null: no further page) and whether a load is running.
 */
class BelriTorHolder {

    val ticketsWrapperSubject: BehaviorSubject<TicketsWrapper> = BehaviorSubject.create()

    var loadedTickets: List<String>? = null

    var nextPage: String? = null

    var loadInProgress: Boolean = false

    /** A further page can be loaded: one exists and no load is running. */
    fun canLoadNextPage(): Boolean = nextPage != null && !loadInProgress
}
