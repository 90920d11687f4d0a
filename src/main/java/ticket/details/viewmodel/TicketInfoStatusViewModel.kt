package ticket.details.viewmodel

/**
 * Status row of the ticket info card: its label, the status text, the theme attribute of the
 * status colour (null: default colour), and whether the row is shown (prepared tickets hide it).
 */
data class TicketInfoStatusViewModel(
    val label: CharSequence,
    val statusText: CharSequence,
    val statusColorAttr: Int?,
    val isVisible: Boolean,
)
