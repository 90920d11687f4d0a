package searchstats

import app.feature.dispatch.TaskDispatcher
import app.rx.mappers.CompositeMapper
import app.stats.search.SearchResultsMapper
import com.ixvavan.Search
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import search.pager.SearchPagerViewModel
import searchinput.SearchInput
import searchresults.CompetitionResults
import searchresults.ExpandableToggle
import searchresults.PlayerResults
import searchresults.SearchResults
import searchresults.TeamResults
import searchscreen.DefaultSearchScreenPresenter
import searchviewmodel.SearchResultsState

/**
 * The presenter of a stats page of the search pager ([SearchStatsFragment]; the first commit has the page's
 * mapper, [SearchResultsMapper], and its toggle action, TaskDispatcher kind 22, but no presenter): the stats
 * search's answer for the typed text ([SearchPagerViewModel.resultsSubject], the stats service's `search`) as
 * the results of the page's kind ([args]: competitions, teams or players), grouped by sport with the user's
 * favourite competitions and teams marked, made into rows by the mapper; a group's "see more / see less" row
 * toggles it through [expandToggles].
 */
internal class SearchStatsPresenter(
    private val args: SearchArgsData,
    private val searchPagerViewModel: SearchPagerViewModel,
    val mapper: SearchResultsMapper,
) : DefaultSearchScreenPresenter() {

    /** The page's rows, and its empty state when the search found nothing of its kind (null otherwise). */
    fun content(): Observable<SearchStatsContent> = Observable.combineLatest(
        searchPagerViewModel.resultsSubject,
        searchPagerViewModel.competitionIdsSubject.startWithItem(emptyList()),
        searchPagerViewModel.teamsSubject.startWithItem(emptyList()),
        expandToggles.asObservable()
            .scan(emptySet<String>()) { groups, toggle ->
                if (toggle.id in groups) groups - toggle.id else groups + toggle.id
            },
    ) { results, competitionIds, teamIds, expandedGroups ->
        val search = results.results as? Search
        val input = SearchInput(
            results = search?.let { pageResults(it, expandedGroups) },
            competitionIds = competitionIds.filterNotNull(),
            teamIds = teamIds.filterNotNull(),
        )
        val state = mapper.mapSearchResults(input)
        @Suppress("UNCHECKED_CAST")
        val rows = CompositeMapper(2, mapper).apply(state) as List<CommonAdapterItem>
        SearchStatsContent(rows, if (search != null && state.sections.isEmpty()) mapper.emptyState(input) else null)
    }

    /** A tap on a group's "see more / see less" row: the group unfolds or folds. */
    fun onToggle(toggle: ExpandableToggle) {
        TaskDispatcher(this, 22, toggle).dispatch()
    }

    private fun pageResults(search: Search, expandedGroups: Set<String>): SearchResults? = when (args.page) {
        is SearchCompetitionsPage -> CompetitionResults(search.competitions, expandedGroups)
        is SearchTeamsPage -> TeamResults(search.teams, expandedGroups)
        is SearchPlayersPage -> PlayerResults(search.players, expandedGroups)
        else -> null
    }
}

/** What a stats page shows: its [rows] (the mapper's adapter items), or its [emptyState]. */
internal data class SearchStatsContent(
    val rows: List<CommonAdapterItem>,
    val emptyState: EmptyStateUiModel?,
)
