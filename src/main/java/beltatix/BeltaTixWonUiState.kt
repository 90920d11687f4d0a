package beltatix

/** The note under a ticket selection that was won with BeltaTix (super advantage). */
data class BeltaTixWonUiState(val label: String)
