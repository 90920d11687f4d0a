/*
 * Pairs a match item state with an optional BeltaTixWonUiState, which may be null.
 */
package ticket.details.viewmodel

import beltatix.BeltaTixWonUiState
import matchitem.TicketMatchItemUiState

data class TicketSelectionItemUiState(
    val ticketMatchItemUiState: TicketMatchItemUiState,
    val beltaTixWonUiState: BeltaTixWonUiState?
)
