package presentation

import pages.PageViewModel

/**
 * The pages of a pager screen as mapped: the [pages] in tab order, the index of the one to open
 * ([defaultIndex], null without pages) and the pager's settings ([pagerConfig]).
 */
data class PagesResult(
    val pages: List<PageViewModel>,
    val defaultIndex: Int?,
    val pagerConfig: Any?,
)
