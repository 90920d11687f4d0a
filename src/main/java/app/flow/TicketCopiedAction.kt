package app.flow

/** Picks of the ticket [ticketId] went on the betslip ([copiesCount] of them). */
data class TicketCopiedAction(val ticketId: String, val copiesCount: Int)
