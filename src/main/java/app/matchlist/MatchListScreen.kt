package app.matchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import fragment.BaseFragment
import listdata.BaseViewModel
import matchbase.BaseBindingFragment

/**
 * Base of the event list screen with a toolbar ([MatchListFragment], OfferScreenType.EVENT_LIST):
 * the screen gives its presenter ([providePresenter]), its event list ([getPullFilterRecyclerView])
 * and its filter bar, if it has one ([getFloatingFilterView]); it titles its toolbar with
 * [setupToolbar]. The rows that the presenter hands to updateListData go to the list's adapter,
 * and the filter bar folds away while the list scrolls down and comes back when it scrolls up.
 * (offer.feature.matchlist.MatchListScreen is the search list's base, with other hooks.)
 */
abstract class MatchListScreen(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : BaseFragment<ViewBinding>(bindingInflater) {

    /** The binding of the current view; null while the screen has no view. */
    val binding: ViewBinding?
        get() = viewBinding

    abstract override fun providePresenter(): MenuListViewModelBase<*>

    abstract fun getFloatingFilterView(): FloatingFilterView?

    abstract fun getPullFilterRecyclerView(): PullFilterRecyclerView?

    private val filterScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                (recyclerView as? PullFilterRecyclerView)?.isAtTop == true || dy < 0 ->
                    getFloatingFilterView()?.expand(true)
                dy > 0 -> getFloatingFilterView()?.collapse(true)
            }
        }
    }

    /** Shows [title] on the screen's toolbar. */
    fun setupToolbar(title: String?) = setToolbarTitle(title)

    override fun runBindingHooks(binding: ViewBinding) {
        super.runBindingHooks(binding)
        val list = getPullFilterRecyclerView()
        (list?.adapter as? BaseBindingFragment.RowsAdapter)?.attachPresenter(providePresenter())
        list?.removeOnScrollListener(filterScrollListener)
        list?.addOnScrollListener(filterScrollListener)
    }

    override fun releaseBinding() {
        getPullFilterRecyclerView()?.removeOnScrollListener(filterScrollListener)
        super.releaseBinding()
    }

    override fun onListDataUpdated(listData: Any?) {
        super.onListDataUpdated(listData)
        val rows = (listData as? BaseViewModel)?.items ?: listData as? List<*> ?: return
        (getPullFilterRecyclerView()?.adapter as? BaseBindingFragment.RowsAdapter)?.submitRows(rows)
    }
}
