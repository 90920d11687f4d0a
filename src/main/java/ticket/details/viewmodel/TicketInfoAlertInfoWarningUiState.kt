package ticket.details.viewmodel

/**
 * The alert, info or warning box shown in a ticket's info section.
 */
class TicketInfoAlertInfoWarningUiState
