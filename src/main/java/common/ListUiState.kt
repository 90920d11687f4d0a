package common

/** A list screen's state: its items, and the empty state shown instead when there are none. */
data class ListUiState<T, E>(
    val items: List<T>,
    val emptyState: E?,
)
