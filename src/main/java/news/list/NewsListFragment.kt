/*
 * Hosts the news list screen: the view model comes from Koin, the filter provider from the owner's
 * scope, and a listener that requests more pages stays attached only while the fragment is
 * resumed.
 */
package news.list

import core.fragment.BaseFragment
import com.norrivia.core.contract.MenuListViewModelBase
import databinding.NewsListBinding
import app.error.serial.appKoin
import news.filter.NewsFilterProvider
import news.list.model.NewsListState

class NewsListFragment : BaseFragment<NewsListBinding, NewsListState>(NewsListBindingFactory), NewsListView {

    val viewModel: NewsListContract by lazy { appKoin().get<NewsListContract>() }

    private val filterItem by lazy(ViewModelSelector(this, 0))

    private val scrollListener by lazy { NewsScrollListener(this) }

    override fun provideViewModel(): MenuListViewModelBase<*> = viewModel

    override fun NewsListBinding.bindViewModel(viewModel: NewsListState) {
        setupFilters(viewModel.filters)
    }

    override fun initViews(binding: NewsListBinding) {
        initFilterView(filterItem as NewsFilterProvider)
    }

    override fun onResume() {
        super.onResume()
        // The same lazily created listener is added here and removed in onPause, so resume cycles
        // never stack duplicates; with a null binding nothing is added.
        viewBinding?.recyclerView?.addOnScrollListener(scrollListener as NewsScrollListener)
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.recyclerView?.removeOnScrollListener(scrollListener as NewsScrollListener)
    }

}
