package ticket.details.viewmodel

/**
 * The cashout summary of a ticket's details: the label and the value that was cashed out, or that
 * the ticket can be cashed out for now (its row formats it in the ticket's money format).
 */
data class TicketInfoCashoutSummaryViewModel(
    val label: CharSequence,
    val value: Double,
)
