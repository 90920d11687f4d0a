/*
 * Supplies the two mapping steps of TicketFeedSource's stream, picked by type. Type 0 takes the
 * combined user, tickets and shared ids, collects the distinct event ids and maps each update of
 * the events flow to ticket state. Any other type turns a held list of raw tickets into mapped
 * BetTickets.
 */
package app.jalvedor

import socialuser.UserWrapper
import app.state.ValueHolder
import app.tickets.BetTicket
import app.ticketstate.TicketStateFunction
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext

class TicketListTransformer(
    private val owner: TicketFeedSource,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any =
        when (type) {
            0 -> {
                val (userWrapper, tickets, sharedIds) = t as Triple<UserWrapper, List<BetTicket>, List<*>>
                // Ids keep the order of their first appearance, e.g. selections on events 7, then
                // 7 and 9 → ["7", "9"].
                val eventIds = tickets
                    .flatMap { ticket -> ticket.selections.map { selection -> selection.eventId.toString() } }
                    .distinct()
                (owner.offerProvider as OfferProviderImpl).observeEvents(eventIds)
                    .asObservable(EmptyCoroutineContext)
                    .map(TicketStateFunction(10, tickets, sharedIds, userWrapper))
            }
            else -> {
                // A null held value gives an empty list rather than an error.
                val tickets = (t as ValueHolder).value() as List<Ticket>?
                tickets?.map { ticket -> owner.ticketProviderMapper.map(ticket) } ?: emptyList<Any>()
            }
        }
}
