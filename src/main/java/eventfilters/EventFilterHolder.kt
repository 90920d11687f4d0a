package eventfilters

import common.ListUiState
import emptystate.EmptyScreenState
import screeninput.ScreenListInput

/** Maps a screen list's input to its UI state. */
class EventFilterHolder {

    /** The items, with the empty state only when there are no items. */
    fun toUiState(input: ScreenListInput): ListUiState<Any?, EmptyScreenState> =
        ListUiState(input.items, input.emptyState.takeIf { input.items.isEmpty() })
}
