package app.search

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import viewmodel.BaseViewModel

/**
 * The game search's view model as SearchFragment follows it: its app bar state
 * ([BaseViewModel.screenState], an [AppBar]), its one-off [SearchEvent]s
 * ([BaseViewModel.actions]) and the results that the list shows ([results]).
 */
abstract class SearchViewModel : BaseViewModel() {

    private val mutableResults = MutableStateFlow(SearchResultsState("", emptyList()))

    /** The games that match the current search term. */
    val results: StateFlow<SearchResultsState> = mutableResults.asStateFlow()

    /** Shows [state] in the results list. */
    protected fun showResults(state: SearchResultsState) {
        mutableResults.value = state
    }

    /** Sends SearchFragment the one-off [event]. */
    protected fun sendEvent(event: SearchEvent) = navigate(event)
}
