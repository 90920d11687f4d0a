package news.list

import base.BaseFragment
import com.norrivia.core.contract.MenuListViewModelBase
import databinding.NewsListBinding
import app.ui.dispatch3.ActionDispatcher
import app.social.profile2.ServiceResolver
import news.filter.NewsFilterProvider
import news.list.model.NewsListState

class NewsListFragment : BaseFragment<NewsListBinding, NewsListState>(NewsListBindingFactory), NewsListView {

    val viewModel: NewsListContract by lazy(ServiceResolver(this, 29))

    /**
     * Selector 0 resolves a NewsFilterProvider, which initViews casts to.
     */
    private val filterItem by lazy(ViewModelSelector(this, 0))

    /**
     * Lazy, so onResume and onPause work on the same listener instance.
     */
    private val scrollListener by lazy(ActionDispatcher(17, this))

    override fun provideViewModel(): MenuListViewModelBase<*> = viewModel

    override fun NewsListBinding.bindViewModel(viewModel: NewsListState) {
        setupFilters(viewModel.filters)
    }

    override fun NewsListBinding.initViews() {
        // Throws ClassCastException if selector 0 resolves to another type.
        initFilterView(filterItem as NewsFilterProvider)
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed on pause, so scrolling while paused requests no pages and
        // the listener is never added twice.
        binding?.recyclerView?.j(scrollListener as NewsScrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding?.recyclerView?.f0(scrollListener as NewsScrollListener)
    }

}
