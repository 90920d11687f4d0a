package pager

import emptystate.EmptyStateModel

/**
 * A pager screen's state: its [pages] in tab order and the [selectedIndex] of the page to show (null: no
 * page matches the one asked for, the pager stays where it is).
 * [emptyScreenViewModel] is what the screen shows in place of the pages (null: the pages show);
 * states that can hide their pages override it.
 */
open class PagerUiState<T>(
    open val pages: List<T>,
    open val selectedIndex: Int? = 0,
) {
    open val emptyScreenViewModel: EmptyStateModel?
        get() = null
}
