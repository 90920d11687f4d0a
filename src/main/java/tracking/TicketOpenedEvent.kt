package tracking

/** A ticket was opened; [source] is the name of its TicketSource, if known. */
data class TicketOpenedEvent(val source: String?)
