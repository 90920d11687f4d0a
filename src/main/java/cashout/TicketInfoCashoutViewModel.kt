package cashout

/**
 * The cashout section of a ticket's details (TicketDetailsViewModelWrapper.ticketInfoCashoutViewModel).
 */
class TicketInfoCashoutViewModel
