package ticketinteractor

import ticketmodel.TicketWrapper

/**
 * What the ticket-details screen shows: the ticket, the ticket as the social feed knows it, and the
 * two further streams' latest values (null: none yet). [EMPTY] is the screen without a ticket.
 */
data class TicketDetailsState(
    val ticket: TicketWrapper?,
    val socialTicket: Any?,
    val first: Any?,
    val second: Any?,
) {
    companion object {
        @JvmField
        val EMPTY = TicketDetailsState(null, null, null, null)
    }
}
