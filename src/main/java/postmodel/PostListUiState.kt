package postmodel

import common.ListUiState
import emptystate.EmptyScreenState

/** The UI state of a post list. */
data class PostListUiState(
    val list: ListUiState<Any?, EmptyScreenState>,
)
