package matchbase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import fragment.BaseFragment
import listdata.BaseViewModel

/**
 * Base of the event list screens with pull filters (the pages of the Live tab): the screen
 * inflates its content with [contentLayoutBindingInflater], takes [headerViewModel] as its
 * presenter and shows an event list ([recyclerView]) under one or two floating filter bars
 * ([primaryFilterView], [secondaryFilterView]).
 *
 * While the list scrolls down the filter bars slide away; scrolling up, or reaching the top of the
 * list, brings them back. The rows that the presenter hands to updateListData go to the list's
 * adapter when it takes rows ([RowsAdapter]).
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    contentLayoutBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseFragment<B>(contentLayoutBindingInflater) {

    /** The list adapters of these screens that take the presenter's rows. */
    interface RowsAdapter {
        fun submitRows(rows: List<*>)

        /** The screen's presenter, which the rows' taps go to; given once the list is set up. */
        fun attachPresenter(presenter: Any?) {}
    }

    /** The presenter of this screen. */
    abstract val headerViewModel: MenuListViewModelBase<*>

    /** The binding of the current view; null while the screen has no view. */
    val binding: B?
        get() = viewBinding

    /** The filter bar over the top of the list, if the screen has one. */
    open val primaryFilterView: FloatingFilterView?
        get() = null

    /** The second filter bar, under the first one, if the screen has one. */
    open val secondaryFilterView: FloatingFilterView?
        get() = null

    /** The event list of this screen. */
    open val recyclerView: PullFilterRecyclerView?
        get() = null

    private val filterScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val list = recyclerView as? PullFilterRecyclerView
            when {
                list?.isAtTop == true || dy < 0 -> expandFilters(animate = true)
                dy > 0 -> collapseFilters(animate = true)
            }
        }
    }

    override fun providePresenter(): Any? = headerViewModel

    /** Runs once the content binding is inflated, before the presenter hears that the view is ready. */
    open fun B.onBindingInflated() {}

    override fun runBindingHooks(binding: B) {
        super.runBindingHooks(binding)
        binding.onBindingInflated()
        (recyclerView?.adapter as? RowsAdapter)?.attachPresenter(headerViewModel)
        recyclerView?.run {
            removeOnScrollListener(filterScrollListener)
            addOnScrollListener(filterScrollListener)
        }
        expandFilters(animate = false)
    }

    override fun releaseBinding() {
        recyclerView?.removeOnScrollListener(filterScrollListener)
        super.releaseBinding()
    }

    override fun onListDataUpdated(listData: Any?) {
        super.onListDataUpdated(listData)
        val rows = when (listData) {
            is BaseViewModel -> listData.items
            is List<*> -> listData
            else -> return
        }
        (recyclerView?.adapter as? RowsAdapter)?.submitRows(rows)
    }

    /** The filter bar that the presenter folds away and brings back: the one over the list. */
    fun floatingFilterView(): FloatingFilterView? = primaryFilterView

    /** Brings the filter bars back into sight. */
    fun expandFilters(animate: Boolean) {
        primaryFilterView?.expand(animate)
        secondaryFilterView?.expand(animate)
    }

    /** Slides the filter bars out of sight. */
    fun collapseFilters(animate: Boolean) {
        primaryFilterView?.collapse(animate)
        secondaryFilterView?.collapse(animate)
    }
}
