package itemsmapper

import emptystate.EmptyScreenState

/** The items of a list and the empty state shown when there are none. */
data class ItemsListInput(
    val items: List<Any?>,
    val emptyState: EmptyScreenState?,
)
