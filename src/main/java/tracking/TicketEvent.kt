package tracking

/** A ticket of a social feed was opened: its id (null when the row had no ticket). */
data class TicketEvent(val ticketId: String?)
