package ticket.details.viewmodel

/**
 * The summary of a cashed-out ticket in its info section.
 */
class TicketInfoCashoutSummaryViewModel
