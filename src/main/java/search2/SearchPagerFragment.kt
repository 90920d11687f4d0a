/*
 * Builds the search screen and links the search input, clear button, recent-searches list and tab
 * pager to a presenter resolved lazily through Koin. setupViews registers the text watcher and
 * editor-action listener, and each receives this fragment and the binding. bind then draws every
 * UiModel the presenter pushes. createViewState supplies the pager adapter.
 */
package search2

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import texts.setTextOrGone
import D.inflateAndBindViews
import app.search2.SearchPagerAdapter
import dw.SearchPagerUiModel
import Mt.SearchPagerBinding
import org.koin.android.ext.android.get
import sd.setUpDefaults
import lazyinit.LazyFactory
import yd.BaseBindingFragment

internal class SearchPagerFragment : BaseBindingFragment<SearchPagerBinding, SearchPagerUiModel>(
    bindingInflater = { layoutInflater, viewGroup, attachToParent -> SearchPagerBinding.inflate(layoutInflater, viewGroup, attachToParent) }
), AllOnCourtFilterMapper {

    override val presenter: ChatMessageActions by LazyFactory.create { get<ChatMessageActions>() }

    override fun SearchPagerBinding.setupViews() {
        setUpDefaults()
        searchInput.addTextChangedListener(SearchInputWatcher(this@SearchPagerFragment, this))
        searchInput.setOnEditorActionListener(SearchEditorActionListener(this@SearchPagerFragment, this))
        // The clear button starts hidden when the views are set up.
        clearButton.visibility = View.GONE
        clearButton.setOnClickListener {
            // Clearing the Editable notifies the registered text watcher, as a typed edit would.
            searchInput.text?.clear()
            // The keyboard is hidden only when the system returns an InputMethodManager.
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(searchInput.windowToken, 0)
        }
        // Focusing the input on setup puts the cursor in the search field when the screen opens.
        searchInput.requestFocus()
    }

    override fun SearchPagerBinding.bind(viewModel: SearchPagerUiModel) {
        searchInput.hint = viewModel.searchHint

        // Each recent search becomes a view from the factory, and a tap sends that item to the
        // presenter.
        recentSearchesContainerView.inflateAndBindViews(viewModel.recentSearches, ::RecentlyViewedViewFactory) { presenter.onSearchSuggestionSelected(it) }
        recentSearchesHeader.setTextOrGone(viewModel.recentSearchesTitle)
        recentSearchesContainerView.isVisible = viewModel.isRecentSearchesVisible

        // The tabs and the pager read the same flag, so they always show or hide together.
        tabLayout.isVisible = viewModel.isPagerVisible
        viewPager.isVisible = viewModel.isPagerVisible
    }

    // SearchQueryAction calls this after every query, and this screen does nothing with it.
    override fun hideEmptyScreen() {
        //no-op
    }

    override fun createViewState(): FragmentStateAdapterBase = SearchPagerAdapter(this, get())
}
