package ticketowner

/**
 * The owner card of a social ticket's details (TicketDetailsSocialData.ticketOwnerViewModel).
 */
class TicketOwnerViewModel
