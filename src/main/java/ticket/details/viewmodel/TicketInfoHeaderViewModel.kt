package ticket.details.viewmodel

/**
 * Header of the ticket info card: the ticket id (null when the ticket is not the user's own, so it
 * is not shown), whether the ticket was scanned, and the received date as it is displayed.
 */
data class TicketInfoHeaderViewModel(
    val ticketId: String?,
    val isScanned: Boolean,
    val date: String,
)
