package model

/**
 * The ticket-list card for tickets still active in the other app: its title, the label and count
 * of the active tickets (the row is hidden without a label), the currency value and the drawable of
 * the currency image.
 */
data class ActiveOtherAppTicketsModel(
    val title: String?,
    val label: String?,
    val numberOfActiveTickets: String?,
    val currency: String?,
    val currencyImageUrl: Int,
)
