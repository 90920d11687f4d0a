package ticketdelete

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Deletes tickets from this device's lists: the back end keeps no delete call for tickets, so a
 * deleted ticket is remembered here and the lists leave it out.
 */
class LocalTicketDeleteInteractor : TicketDeleteInteractor {

    private val deleted: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    override fun observeDeletedTickets(): Observable<Set<String>> = deleted.hide()

    override fun deleteTicket(ticketId: String): Single<String> = Single.fromCallable {
        synchronized(deleted) { deleted.onNext(deleted.value.orEmpty() + ticketId) }
        ticketId
    }
}
