package news.list

import app.headerfilter.FilterOption
import app.headerfilter.MotionStateAction
import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of the news list: the lifecycle of its view, and the category filter picked in
 * the list's header.
 */
interface NewsListContract : MenuListViewModelBase<NewsListView>, MotionStateAction {

    /** Shows the news of [filter] (a news filter option). */
    fun setFilter(filter: FilterOption)

    /** A filter picked in the header row at [position] is applied. */
    override fun onFilterSelected(position: Int, filter: FilterOption) = setFilter(filter)
}
