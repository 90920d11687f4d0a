package shared

import app.home.pager.HomePage

/** The pages of the home pager as its pages see them. */
data class HomePagerPages(val pages: List<HomePage>)

/**
 * What the home pager shares with its pages: its pages (null until it has them), whether the
 * social section was asked for, and the page switches its pages ask for ([sendAction]).
 */
interface HomeSharedPresenter {
    fun getPagerState(): HomePagerPages?
    var isSocialSectionRequested: Boolean
    fun sendAction(action: Any)
}
