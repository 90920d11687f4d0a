package summarymodels

/**
 * The summary card of a lotto ticket: the stake and potential-win rows, and the payout row, which
 * is shown only when the ticket has a payout.
 */
data class TicketSummaryViewModel(
    val stake: TicketSummaryRowViewModel,
    val potentialWin: TicketSummaryRowViewModel,
    val payout: TicketSummaryRowViewModel?,
)

/** One row of the summary: its label, its value and an optional detail line. */
data class TicketSummaryRowViewModel(
    val label: CharSequence?,
    val value: CharSequence?,
    val detail: CharSequence?,
)
