package sgalegs

/**
 * The legs of a same-game accumulator that a conflicting-selection dialog lists.
 */
data class SgaLegsUiState(
    val legs: List<CharSequence>,
)
