package postmodel

import emptystate.EmptyScreenState

/** The posts of a post list and the empty state shown when there are none. */
data class PostListInput(
    val posts: List<Any?>,
    val emptyState: EmptyScreenState,
)
