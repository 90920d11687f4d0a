package host

import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState

/**
 * The activity that holds the match odds page (app.match.odds.OddsFragment) and draws the bet
 * builder (PellaDex) summary over it: the page hands it the summary with its callbacks (the
 * summary's action, unselect the unavailable picks, unselect all, expand or collapse), and hides
 * or clears it when the page goes.
 */
interface OddsHost {
    fun renderSummary(
        uiState: PellaDexSummaryUiState,
        onSummaryAction: () -> Unit,
        onUnselectUnavailable: (Any?) -> Any,
        onUnselectAll: (Any?) -> Any,
        onExpansionChange: (Any?, Any?) -> Any,
    )

    fun hidePellaDexSummary()

    fun clearPellaDexSummary()
}
