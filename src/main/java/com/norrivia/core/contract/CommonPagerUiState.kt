package com.norrivia.core.contract

/**
 * The UI state that the pager view models hand to their screens: the [pages] in tab order and the
 * [initialPage] to open when the pager is first shown (null opens the first page).
 */
data class CommonPagerUiState(
    override val pages: List<Any>,
    override val initialPage: Int? = null,
) : PagerState
