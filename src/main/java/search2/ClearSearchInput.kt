/*
 * Resets the search query to empty while keeping the state's first-search flag.
 */
package search2

import com.norrivia.sport.ui.search.pager.model.SearchPagerState

internal object ClearSearchInput : Function1<SearchPagerState, SearchPagerState> {

    override fun invoke(state: SearchPagerState) = SearchPagerState("", state.isFirstSearch)
}
