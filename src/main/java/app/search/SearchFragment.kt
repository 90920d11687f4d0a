/*
 * Search screen fragment that wires the results list, the text input and the clear and back
 * buttons when the binding is created. It shows the app bar hint for AppBar states and reacts to
 * events by replacing the input text or by calling the keyboard helpers. The view model, presenter
 * and adapter are created lazily on first use, and the view model is created without thread
 * synchronization.
 */
package app.search

import android.widget.EditText
import android.widget.ImageButton
import binding.SearchBinding
import app.search.SearchLazyAction as CasinoLazyAction
import com.launchdarkly.sdk.android.T_2
import parameters.ParametersProvider
import viewmodel.BaseViewModel
import presenters.PresenterProvider
import searchresults.SearchResultsAdapter
import ui.BaseFragment
import util.TextChangedWatcher
import app.viewmodel.ViewModelInitializer
import viewmodel.ViewModelOwnerProvider

class SearchFragment :
    BaseFragment<SearchBinding, SearchState, SearchEvent>(SearchBindingInflater) {

    /**
     * Typed as Any? and cast to SearchViewModel in createViewModel; with NONE mode, first access
     * must not race across threads.
     */
    private val viewModel: Lazy<Any?>

    init {
        val parametersProvider = ParametersProvider(this, 3)
        val ownerProvider = ViewModelOwnerProvider(this, 9)
        viewModel = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer(this, ownerProvider, parametersProvider, 9)
        )
    }

    private val presenter = lazy(PresenterProvider(this, 11))

    private val adapter = lazy(CasinoLazyAction(5, this))

    override fun SearchBinding.onBindingCreated() {
        // Reading adapter.value here creates the adapter on the first binding.
        recyclerView.adapter = this@SearchFragment.adapter.value as SearchResultsAdapter

        val searchInputView = searchInput.searchInputView as EditText
        searchInputView.addTextChangedListener(TextChangedWatcher(4, this@SearchFragment))

        (searchInput.clearButton as ImageButton).setOnClickListener(SearchClickListener(this@SearchFragment, 0))

        backButton.setOnClickListener(SearchClickListener(this@SearchFragment, 1))
    }

    override fun SearchBinding.render(state: SearchState) {
        // Other states leave the views unchanged.
        if (state is AppBar) {
            (searchInput.searchInputView as EditText).hint = state.appBarViewModel.hint
        }
    }

    override fun createViewModel(): BaseViewModel = this.viewModel.value as SearchViewModel

    override fun handleEvent(event: SearchEvent) {
        // binding can be null when the view is gone, and in that case each branch does nothing.
        when (event) {
            is UpdateSearchInput -> {
                (binding?.searchInput?.searchInputView as EditText?)?.apply {
                    setText(event.searchTerm)
                    // Setting the selection to searchTerm.length, for example 5 for "hello", puts
                    // the cursor after the new text.
                    if (event.shouldAdjustCursorPosition) {
                        this.setSelection(event.searchTerm.length)
                    }
                }
            }
            KeyboardEvent.SHOW -> {
                val searchInputView = binding?.searchInput?.searchInputView as EditText?
                if (searchInputView != null) {
                    T_2.T2(this.requireActivity(), searchInputView)
                }
            }
            // Hiding only requires the input view to exist, and the call itself takes just the
            // activity.
            KeyboardEvent.HIDE -> {
                if (binding?.searchInput?.searchInputView as EditText? != null) {
                    T_2.r2(this.requireActivity())
                }
            }
            else -> {}
        }
    }

    override fun createPresenter(): SearchPresenter = this.presenter.value as SearchPresenter
}
