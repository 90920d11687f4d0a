package inforow

/**
 * One label/value row of the ticket info card (total odds, stake bonus, free bet...), with the
 * currency when the value is an amount; isLast marks the card's final row.
 */
data class TicketInfoRowViewModel(
    val label: CharSequence,
    val value: CharSequence,
    val currency: CharSequence? = null,
    val isLast: Boolean = false,
)
