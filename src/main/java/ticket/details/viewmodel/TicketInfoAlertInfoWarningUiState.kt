package ticket.details.viewmodel

/** The bonus-info alert under a ticket's info rows: why a bonus does not apply to the ticket. */
data class TicketInfoAlertInfoWarningUiState(val text: CharSequence)
