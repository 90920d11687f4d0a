package ticketsfilter

import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusType
import com.norrivia.ticket.data.model.TicketType

/**
 * Which tickets the list shows: those of [types] and [statuses]; an empty set lets every type or
 * status through.
 */
data class TicketsFilter(
    val types: Set<TicketType> = emptySet(),
    val statuses: Set<TicketStatusType> = emptySet(),
) {
    fun matches(ticket: Ticket): Boolean =
        (types.isEmpty() || ticket.ticketType in types) && (statuses.isEmpty() || ticket.status in statuses)
}
