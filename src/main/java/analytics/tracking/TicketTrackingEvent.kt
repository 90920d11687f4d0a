package analytics.tracking

/** The ticket screens' moments that [TicketTracker] records, with the name they are logged under. */
enum class TicketTrackingEvent(val eventName: String) {
    /** A ticket's details were opened from another ticket (a social reference ticket). */
    TICKET_DETAILS_OPEN("TicketDetail_Open"),
}
