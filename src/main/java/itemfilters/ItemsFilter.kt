package itemfilters

import common.ListUiState
import emptystate.EmptyScreenState
import detailsinput.DetailsListInput

/** Maps a details list's input to its UI state. */
class ItemsFilter {

    /** The items, with the empty state only when there are no items. */
    fun toUiState(input: DetailsListInput): ListUiState<Any?, EmptyScreenState> =
        ListUiState(input.items, input.emptyState.takeIf { input.items.isEmpty() })
}
