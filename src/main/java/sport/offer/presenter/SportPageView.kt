package sport.offer.presenter

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * What the sports tab's pager asks of its presenter: the user moved to another page (the calendar
 * or the competitions of the sport).
 */
interface SportPageView : MenuListViewModelBase<SportPagerView> {

    /** The pager shows [newPage] (a SportPage) now. */
    fun onPageChanged(newPage: Any)
}
