package ut

/**
 * Where a betslip came from when it was copied from someone's ticket: the copied ticket's id, the
 * user it belongs to and the screen it was copied on. The betslip keeps it so the ticket that is
 * then placed can be reported as a copy.
 */
data class TicketCopyAnalyticsData(
    val ticketId: String?,
    val ticketOwnerId: String?,
    val source: String?,
)
