/*
 * Pager adapter that turns each SearchPage at a position into a fragment through the navigation
 * router. Upcoming and resulted match pages open the SEARCH_OFFER screen, while competition, team
 * and player pages open SEARCH_STATS. In both cases the page is wrapped in SearchArgsData. Tab
 * titles come straight from the page list held by the base adapter.
 */
package app.search2

import app.navigation.NavigationRouter
import pager.FragmentStateAdapterBase
import app.util.IllegalBranchException
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import com.norrivia.sport.ui.search.pager.model.SearchUpcomingMatchesPage

class SearchPagerAdapter(
    fragment: Fragment,
    private val navigationProvider: NavigationProvider
) : FragmentStateAdapterBase<SearchPage>(fragment) {

    /**
     * Any SearchPage subtype not listed here falls to the else branch and throws
     * IllegalBranchException.
     */
    override fun createFragment(position: Int): Fragment {
        val page = getItem(position)
        return when {
            // The provider is cast to NavigationRouter on each call, so a provider of another type
            // throws ClassCastException when a fragment is created.
            page is SearchUpcomingMatchesPage || page is SearchResultedMatchesPage ->
                (navigationProvider as NavigationRouter).createScreenFragment(AppScreenType.SEARCH_OFFER, SearchArgsData(page))
            page is SearchCompetitionsPage
                    || page is SearchTeamsPage
                    || page is SearchPlayersPage ->
                (navigationProvider as NavigationRouter).createScreenFragment(AppScreenType.SEARCH_STATS, SearchArgsData(page))
            else -> throw IllegalBranchException(0)
        }
    }

    /**
     * Titles are read from the page at that position, not from the created fragment.
     */
    override fun getPageTitle(position: Int) = getItem(position).title
}
