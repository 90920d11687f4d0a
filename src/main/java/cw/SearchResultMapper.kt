/*
 * Builds the search screen's model in one pass. The recent searches become screen entries, the
 * query's length decides whether the pager or the recent list shows, and the five result pages get
 * their localized titles.
 */
package cw

import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchPagerState
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import com.norrivia.sport.ui.search.pager.model.SearchUpcomingMatchesPage
import com.norrivia.sport.ui.search.pager.pref.RecentlySearchItem
import dw.SearchPagerUiModel
import localization.LocalizationManager
import logging.Logger
import searchnavigation.RecentSearchScreenDataMapper

/**
 * Maps the recent searches and the search state to the search screen's model.
 */
class SearchResultMapper(private val localizationManager: LocalizationManager) {

    /**
     * Every title and hint on this screen goes through this lookup.
     */
    fun localize(key: String): String = localizationManager.localize(key)

    /**
     * The pages show once the query has at least three characters; until then the recent searches
     * show (those that map to a screen; one that fails to map is logged and skipped).
     */
    fun recentlyViewed(recentSearches: List<RecentlySearchItem>, state: SearchPagerState): SearchPagerUiModel {
        val recentlyList = recentSearches.mapNotNull { recent ->
            try {
                // An item for which toScreenData returns null is dropped as well, without logging.
                RecentSearchScreenDataMapper.toScreenData(recent)?.let { SearchRecentlyViewModel(it, recent.label) }
            } catch (t: Throwable) {
                // Any Throwable is caught, so one broken entry cannot stop the rest from mapping.
                Logger.logger.d(t)
                null
            }
        }
        // A query of "ab" keeps the pager hidden, while "abc" shows it.
        val isSearchValid = state.query.length >= 3
        // With a long enough query the recent list stays hidden even when it has entries. A short
        // query with no entries shows neither the list nor its title.
        val showRecent = !isSearchValid && recentlyList.isNotEmpty()
        val pages = listOf<SearchPage>(
            SearchUpcomingMatchesPage(localize("search_events_upcoming")),
            SearchResultedMatchesPage(localize("search_events_finished")),
            SearchCompetitionsPage(localize("search_competitions")),
            SearchTeamsPage(localize("search_teams")),
            SearchPlayersPage(localize("search_players")),
        )
        // The mapped recent searches are passed on even when hidden; only the flags and the title
        // decide what shows.
        return SearchPagerUiModel(
            pages = pages,
            searchHint = localize("search_all_hint"),
            isPagerVisible = isSearchValid,
            isRecentSearchesVisible = showRecent,
            recentSearchesTitle = if (showRecent) localize("search_recent_searches") else null,
            recentSearches = recentlyList,
        )
    }
}
