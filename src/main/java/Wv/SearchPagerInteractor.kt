package Wv

import app.flow.collect2.StateStore
import com.norrivia.sport.ui.search.interactor.SearchPagerInteractorState
import com.norrivia.sport.ui.search.pager.pref.RecentlySearchItem
import com.norrivia.sport.ui.search.pager.pref.SearchPagerPreferenceManager
import interactor.BaseInteractor
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The sport search's state behind the search screen: the recent searches (kept in the
 * preferences) and the text searched for, which the result pages follow through [searchState].
 */
class SearchPagerInteractor(
    private val searchPagerPreferenceManager: SearchPagerPreferenceManager,
) : BaseInteractor() {

    /** Seeded with the stored recent searches, so a new subscriber gets them at once. */
    val recentSearchesSubject: BehaviorSubject<List<RecentlySearchItem>> =
        BehaviorSubject.createDefault(searchPagerPreferenceManager.recentSearchViewModels)

    val searchState = StateStore(SearchPagerInteractorState("", false, false))

    fun onSearchQueryChanged(query: String) {
        searchState.update { copy(query = query) }
    }
}
