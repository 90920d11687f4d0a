/*
 * Pairs the ticket PIN value with its display label, both non-null.
 */
package ticket.details.viewmodel

data class TicketDetailsTicketPinViewModel(
    val ticketPinLabel: CharSequence,
    val ticketPin: CharSequence
)
