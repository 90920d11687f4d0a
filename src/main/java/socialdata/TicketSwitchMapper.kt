package socialdata

import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Maps each emitted ticket list to the stream of the ticket [ticketId] (variant 0: looked up in [repository]). */
class TicketSwitchMapper(
    val repository: SocialTicketRepository,
    val ticketId: String,
    val variant: Int,
) : Function<List<Ticket>, ObservableSource<Any>> {

    override fun apply(tickets: List<Ticket>): ObservableSource<Any> =
        repository.findTicket(tickets, ticketId).map { it as Any }
}
