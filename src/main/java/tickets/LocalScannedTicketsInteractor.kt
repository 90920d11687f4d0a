package tickets

import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The tickets scanned on this device, kept in memory: a scan adds its ticket (a newer scan of the
 * same ticket replaces it), and [loadScannedTickets] publishes the list again.
 */
class LocalScannedTicketsInteractor : ScannedTicketsInteractor {

    private val scanned = LinkedHashMap<String, Ticket>()
    private val subject: BehaviorSubject<List<Ticket>> = BehaviorSubject.createDefault(emptyList())

    override fun observeScannedTickets(): Observable<List<Ticket>> = subject.hide()

    override fun loadScannedTickets() {
        subject.onNext(synchronized(scanned) { scanned.values.toList() })
    }

    /** Adds a scanned [ticket], marked as scanned. */
    fun addScannedTicket(ticket: Ticket) {
        ticket.isScanned = true
        synchronized(scanned) { scanned[ticket.ticketId] = ticket }
        loadScannedTickets()
    }
}
