package ticketmeta

/** A change pushed for ticket [ticketId] (its bets or status moved), to refresh its meta data. */
data class TicketMetaEvent(val ticketId: String)
