/*
 * Immutable row data for one past challenge, including a selection flag.
 */
package challenge

import league.DivisionId

data class PastChallengeItemUiState(
    val id: DivisionId,
    val name: String,
    val type: String,
    val endedOn: String,
    val isSelected: Boolean,
)
