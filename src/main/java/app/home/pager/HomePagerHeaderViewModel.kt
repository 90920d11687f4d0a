/*
 * Holds the home pager header's toolbar UI state, typed as LiveEventsResult.
 */
package app.home.pager

import app.state.LiveEventsResult

data class HomePagerHeaderViewModel(
    val userToolbarUiState: LiveEventsResult,
)
