package sport.offer.presenter

/**
 * What the sports tab's pager asks of its presenter: the user moved to another page (the calendar
 * or the competitions of the sport).
 */
interface SportPageView {

    /** The pager shows [newPage] (a SportPage) now. */
    fun onPageChanged(newPage: Any)
}
