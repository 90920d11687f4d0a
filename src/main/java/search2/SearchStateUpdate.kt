package search2

import com.norrivia.sport.ui.search.pager.model.SearchPagerState

internal class SearchStateUpdate(@JvmField val input: String) : Function1<SearchPagerState, SearchPagerState> {
    /**
     * For example, "ab" clears the flag, and a later "abc" cannot set it again.
     */
    override fun invoke(state: SearchPagerState): SearchPagerState {
        // The flag stays set only while every query is longer than two characters.
        return SearchPagerState(input, state.isFirstSearch && input.length > 2)
    }
}
