package app.system.data

/** The ticket that a ticket was copied from, and the user who owns that ticket. */
data class ReferenceTicket(
  val referenceTicketId: String,
  val referenceTicketOwner: String,
)
