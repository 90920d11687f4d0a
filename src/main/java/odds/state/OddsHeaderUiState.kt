/*
 * Describes the odds header: whether search is usable or open, keyboard visibility, hint text and
 * filter state.
 */
package odds.state

import app.headerfilter.HeaderFilterViewModel

/**
 * headerFilterUiState is non-null here, unlike the nullable filtersUiState in the content models.
 */
internal data class OddsHeaderUiState(
    val isSearchAvailable: Boolean,
    val isSearchActive: Boolean,
    val shouldShowKeyboard: Boolean,
    val searchHint: String,
    val headerFilterUiState: HeaderFilterViewModel,
)
