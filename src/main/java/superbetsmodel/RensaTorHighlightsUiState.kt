package superbetsmodel

import app.rensator.RensaTorHighlightsItemUiState

/**
 * The super bets (≈RensaTor) highlights carousel of the match odds list: its title, its
 * highlights and the one shown now ([selectedPosition]; [selectedHighlight] is null while none is).
 */
data class RensaTorHighlightsUiState(
    val id: String,
    val title: String?,
    val highlights: List<RensaTorHighlightsItemUiState>,
    val selectedPosition: Int = 0,
) {
    val selectedHighlight: RensaTorHighlightsItemUiState?
        get() = highlights.getOrNull(selectedPosition)
}
