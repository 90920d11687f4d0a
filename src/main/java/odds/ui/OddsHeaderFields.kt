package odds.ui

import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewModel
import odds.state.OddsHeaderUiState

// The header's state (odds.state.OddsHeaderUiState) and its filter row under the names that the
// header (SearchHeader, SearchOption) reads.

/** Whether the search field shows in place of the filter chips. */
internal val OddsHeaderUiState.isSearchOpened: Boolean
    get() = isSearchActive

/** Whether the search field takes the focus and the keyboard shows. */
internal val OddsHeaderUiState.isFiltering: Boolean
    get() = shouldShowKeyboard

/** The filter chips of the header. */
internal val OddsHeaderUiState.headerFilter: HeaderFilterViewModel
    get() = headerFilterUiState

/** Whether the search icon shows before the chips: the page offers a search. */
internal val OddsHeaderUiState.isFilterSelected: Boolean
    get() = isSearchAvailable

/** The selected chip of the filter row. */
internal val HeaderFilterViewModel.selection: FilterOption
    get() = selectedFilter

/** The text of a chip: its title. */
internal val FilterOption.name: CharSequence
    get() = getTitle()
