package socialevents

/** A social ticket's copy was asked for: its owner, the ticket and its row in the feed. */
data class CopyTicketAnalyticsEvent(
    val ownerId: String,
    val ticketId: String,
    val position: Int,
) {
    val name: String
        get() = "Social_CopyTicket"
}
