package com.norrivia.core.contract

/**
 * A one-off event from a pager view model to its screen: move the pager to [page] (one of the
 * state's pages), scrolling smoothly when [smoothScroll] is true.
 */
data class SelectPageEvent(
    val page: Any,
    val smoothScroll: Boolean,
)
