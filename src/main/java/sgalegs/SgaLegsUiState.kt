package sgalegs

/**
 * The legs of a same-game accumulator that a conflicting-selection dialog lists.
 */
data class SgaLegsUiState(
    val legs: List<CharSequence>,
    /** Whether the legs are shown settled (won/lost marks); the betslip shows them unsettled. */
    val isSettled: Boolean = false,
)
