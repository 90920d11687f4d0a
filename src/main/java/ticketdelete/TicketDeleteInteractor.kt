package ticketdelete

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Deletes tickets (prepared or finished) and tells the lists which ones are gone.
 */
interface TicketDeleteInteractor {
    /** The ids of the tickets deleted so far, now and after every deletion. */
    fun observeDeletedTickets(): Observable<Set<String>>

    /** Deletes the ticket [ticketId]; emits its id once the back end confirmed it. */
    fun deleteTicket(ticketId: String): Single<String>
}
