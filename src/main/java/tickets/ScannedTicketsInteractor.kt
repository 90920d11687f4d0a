package tickets

import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Observable

/**
 * The tickets the user scanned (paper tickets from a shop): loaded on request and observed by the
 * lists, which show a hint while any exist.
 */
interface ScannedTicketsInteractor {
    fun observeScannedTickets(): Observable<List<Ticket>>

    /** Loads the scanned tickets again; the result arrives through [observeScannedTickets]. */
    fun loadScannedTickets()
}
