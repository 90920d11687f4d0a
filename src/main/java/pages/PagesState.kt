package pages

import emptystate.EmptyStateUiModel
import tabs.TabItem

/** The tabs of a paged screen, the one to open first ([initialPage]) and what shows when there is none ([emptyState]). */
data class PagesState(
    val pages: List<TabItem>,
    val initialPage: Int,
    val emptyState: EmptyStateUiModel?,
)
