package analyticsdata

/**
 * What the analytics events of a ticket click carry: the id of the clicked ticket, null when the
 * item has none.
 */
data class TicketAnalyticsData(
    val ticketId: String?,
)
