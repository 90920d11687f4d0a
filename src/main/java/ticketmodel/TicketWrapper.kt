package ticketmodel

import com.norrivia.ticket.data.model.Ticket

/** A ticket as the ticket-details screen loads it: [ticket] is null while the ticket is not known. */
data class TicketWrapper(val ticket: Item?) {

    /** The loaded ticket under its id (the ticket's ticketId). */
    data class Item(val id: String, val ticket: Ticket) {
        constructor(ticket: Ticket) : this(ticket.ticketId, ticket)
    }
}
