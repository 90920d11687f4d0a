package app.ui.list

/** One row of a list screen: its [id] and its [data] (the row's model, e.g. app.rankings.item.PlayerRankingItem). */
data class ListItem(
    val id: String,
    val data: Any,
)

/** A list screen's content: its rows, and the empty state shown instead when there are none. */
data class ListUiState(
    val items: List<ListItem>,
    val emptyState: Any? = null,
)
