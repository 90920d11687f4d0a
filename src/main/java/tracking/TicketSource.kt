package tracking

/** Where a ticket was opened from, for the ticket-opened analytics event. */
enum class TicketSource {
    HOME_EXPLORE_FEED,
    EXPLORE_FEED,
    USER_PROFILE,
    FOLLOWING_FEED,
}
