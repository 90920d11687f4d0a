/*
 * Reports whether a search is running: true when either the odds load flag or the main load flag
 * is set.
 */
package search.pager

import com.norrivia.sport.ui.search.interactor.SearchPagerInteractorState
import io.reactivex.rxjava3.functions.Function

object HasActiveSearchPredicate : Function<SearchPagerInteractorState, Boolean> {
    override fun apply(state: SearchPagerInteractorState): Boolean {
        return state.isOddsLoading || state.isLoading
    }
}
