package ticketstate

/** Where the creation of a ticket from the betslip stands. */
sealed class TicketCreateState

/** The ticket is being sent to the back end. */
object TicketCreateInProgress : TicketCreateState()

/** The ticket was created; [ticketId] is its id where the back end gave one. */
data class TicketCreateSucceeded(val ticketId: String?) : TicketCreateState()

/** The ticket could not be created; [error] says why. */
data class TicketCreateFailed(val error: Throwable) : TicketCreateState()
