/*
 * Holds the single non-null label text for the rows description.
 */
package ticket.details.viewmodel

data class TicketDetailsRowsDescriptionUiState(val label: String)
