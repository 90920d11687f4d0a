package tabsstate

import app.match.pages.MatchDetailsPage
import emptystate.EmptyStateUiModel

/**
 * A match details pager's tabs: its pages in order ([items]), the index of the one selected first,
 * and what the screen shows when there is no page ([emptySource], null while there are pages).
 */
data class TabsUiState(
    val items: List<MatchDetailsPage>,
    val defaultSelectedIndex: Int,
    val emptySource: EmptyStateUiModel?,
)
