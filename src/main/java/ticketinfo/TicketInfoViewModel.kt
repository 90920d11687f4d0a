package ticketinfo

/**
 * The ticket-info card of a social ticket's details (TicketDetailsSocialData.ticketInfoViewModel).
 */
class TicketInfoViewModel
