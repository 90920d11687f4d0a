package fragments

/**
 * A fragment shown as a page of a pager host, which hands it the back press and the reselection of
 * its tab.
 */
interface PageHost {
    /** Returns true when the page consumed the back press. */
    fun onBackPressed(): Boolean

    /** The tab of the page was selected again while the page was showing. */
    fun onPageReselected()
}
