/*
 * Wraps a list of system items; the list itself is non-null.
 */
package ticket.details.viewmodel

data class TicketDetailsSystemViewModel(
    val items: List<TicketDetailsSystemItemViewModel>
)
