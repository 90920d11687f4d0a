package detailsinput

import emptystate.EmptyScreenState

/** The items of a details list and the empty state shown when there are none. */
data class DetailsListInput(
    val items: List<Any?>,
    val emptyState: EmptyScreenState?,
)
