package itemsmapper

import common.ListUiState
import emptystate.EmptyScreenState

/** Maps a list's input to its UI state. */
class ItemsListMapper {

    /** The items, with the empty state only when there are no items. */
    fun toUiState(input: ItemsListInput): ListUiState<Any?, EmptyScreenState> =
        ListUiState(input.items, input.emptyState.takeIf { input.items.isEmpty() })
}
