package tickets

import com.norrivia.ticket.data.model.Ticket
import ticketsfilter.TicketsFilter

/** Orders tickets as the ticket list shows them: the most recently received first. */
class TicketsMapper {

    fun map(tickets: List<Ticket>): List<Ticket> =
        tickets.sortedByDescending { it.dateReceived?.millis ?: Long.MIN_VALUE }

    companion object {
        /** The [tickets] that [filter] lets through, in the list's order ([mapper]). */
        @JvmStatic
        fun mapTickets(mapper: TicketsMapper, tickets: List<Ticket>, filter: TicketsFilter): List<Ticket> =
            mapper.map(tickets.filter(filter::matches))
    }
}
