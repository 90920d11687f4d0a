package rensator

import sgalegs.SgaLegsUiState

/**
 * The content of a Norrivia (bet builder offer) card of the match odds list and of the RensaTor
 * highlights pager: the card's id and the legs (picks) it combines, listed by the card.
 */
data class NorriViaContentUiState(
    val id: String,
    val legs: SgaLegsUiState,
)
