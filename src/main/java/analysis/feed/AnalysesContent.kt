package analysis.feed

import analysisui.AnalysisCardUiState
import uistate.UiState

/**
 * UI state carrying the list of analyses to show: one card a user analysis, in the list's order (AnalysisStateMapper).
 */
data class AnalysesContent(
    val analyses: List<AnalysisCardUiState>,
) : UiState()
