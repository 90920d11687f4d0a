/*
 * UI state carrying a title and description text and nothing else.
 */
package analysis.feed

import uistate.UiState

data class Empty(
    val title: String,
    val description: String,
) : UiState()
