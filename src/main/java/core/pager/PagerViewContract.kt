package core.pager

import app.stats.screens.CompetitionPage

/**
 * A pager screen as its presenter's callbacks see it: [selectPage] moves the pager to one of its
 * pages.
 */
interface PagerViewContract {
    /** Shows [page] (a page that the pager holds; any other leaves the pager where it is). */
    fun selectPage(page: CompetitionPage)
}
