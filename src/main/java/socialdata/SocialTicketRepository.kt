package socialdata

import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Observable
import ticketmodel.TicketWrapper

/** The social side of tickets: the tickets known from the feed, and one ticket looked up by id. */
class SocialTicketRepository(val ticketSource: SocialTicketSource) {

    /** The ticket [ticketId] as the known tickets hold it; an empty wrapper while it is not among them. */
    fun findTicket(tickets: List<Ticket>, ticketId: String): Observable<TicketWrapper> {
        val ticket = tickets.firstOrNull { it.ticketId == ticketId }
        return Observable.just(TicketWrapper(ticket?.let { TicketWrapper.Item(it) }))
    }
}
