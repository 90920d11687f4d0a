package analysis.feed

import uistate.UiState

/**
 * UI state carrying the list of analyses to show.
 */
data class Content(
    val analyses: ArrayList<String>,
) : UiState()
