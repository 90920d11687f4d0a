package screeninput

import emptystate.EmptyScreenState

/** The items of a screen list and the empty state shown when there are none. */
data class ScreenListInput(
    val items: List<Any?>,
    val emptyState: EmptyScreenState?,
)
