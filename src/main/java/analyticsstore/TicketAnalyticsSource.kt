package analyticsstore

/** Where a ticket's details were opened from, as the ticket details report it in analytics. */
enum class TicketAnalyticsSource {
    ROOM_TICKETS,
    FEED,
    PROFILE,
    NOTIFICATIONS,
}
