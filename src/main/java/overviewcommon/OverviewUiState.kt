package overviewcommon

import emptystate.EmptyStateUiModel

/** What a player's overview shows: its rows ([items]), or [emptyState] in their place when it has none. */
data class OverviewUiState(
    val items: List<Any>,
    val emptyState: EmptyStateUiModel?,
)
