package app.rx.mappers

import Wv.SearchPagerInteractor
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.model.Sport
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import event.Event
import event.EventCompetition
import favorites.OfferFavoriteTournamentIdsUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import listdata.BaseViewModel
import model.MatchListInput
import offer.remote.EventRemoteSource
import offer.repository.forEachPart
import offerconfig.OfferFeatureConfig
import offerconfig.OfferFeatureConfigProvider
import schedulers.SchedulersProvider
import searchmapper.SearchMatchesMapper
import timber.log.Timber
import java.util.Locale

/**
 * The presenter of a search pager's match page (the upcoming or the finished events that the sport
 * search finds) that stands in for the first commit's [SearchMatchesPresenter] until that one
 * compiles: SearchMatchesPresenter waits on offer/feature/matchlist/CompetitionFavouritesPresenter
 * (left out, it needs the dispatchers app/dispatch3/DispatchingHandler and
 * app/lambdas/DispatchingFunction) and on search/pager/SearchPagerViewModel (left out, it needs
 * mappers/SwitchMapper). It does the page's job with the pieces that run: it follows the text
 * searched for in the search screen's [searchPagerInteractor]; a text of three characters or more
 * (its dots and commas read as spaces, as SearchPagerViewModel sends it) is searched for in the
 * offer ([eventRemoteSource], the offer API's events/search), and the page shows the events found
 * that belong to it (the finished ones on the finished matches page, the others on the upcoming
 * one), mapped by [mapper] into the list's rows with the user's favourite competitions first. While
 * a search runs the page shows its spinner; a shorter text clears the list.
 */
internal class SearchEventsListPresenter(
    private val searchPagerInteractor: SearchPagerInteractor,
    private val eventRemoteSource: EventRemoteSource,
    private val mapper: SearchMatchesMapper,
    private val offerFeatureConfigProvider: OfferFeatureConfigProvider,
    private val getFavoriteTournamentIdsUseCase: OfferFavoriteTournamentIdsUseCase,
) : BasePresenter<Any>(), SearchMatchesPresenterContract {

    /** The page that the view shows, from its arguments (SearchArgsData, as the navigator gives them). */
    private val page: SearchPage?
        get() = (view as? Fragment)?.arguments?.getParcelable<SearchArgsData>(T_2.ARGS_KEY)?.page

    override fun observeData() {
        super.observeData()
        val isResultedPage = page is SearchResultedMatchesPage
        val foundEvents = searchPagerInteractor.searchState
            .map { state -> sanitizeQuery(state.searchTerm) }
            .distinctUntilChanged()
            .switchMap { query ->
                if (query.length > 2) {
                    rxSingle(EmptyCoroutineContext) { eventRemoteSource.searchEvents(query) }
                        .toObservable()
                        .doOnSubscribe { setSearching(true) }
                        .doFinally { setSearching(false) }
                        .onErrorReturn { throwable ->
                            Timber.w(throwable, "Search for %s failed", query)
                            emptyList()
                        }
                } else {
                    Observable.just(emptyList())
                }
            }
            .map { events ->
                events.filter { isFinished(it) == isResultedPage }.mapNotNull { it.toListEvent() }
            }
        compositeDisposable += Observable.combineLatest(
            foundEvents,
            offerFeatureConfigProvider.observeGroupFilter(),
            getFavoriteTournamentIdsUseCase().asObservable(EmptyCoroutineContext),
        ) { events, config, favouriteIds -> input(events, config, favouriteIds.toSet()) }
            .observeOn(SchedulersProvider.background)
            .map { input ->
                val rows = mapper.mapToAdapterList(input)
                BaseViewModel(rows, if (rows.isEmpty()) mapper.mapToEmptyState(input) else null)
            }
            .observeOn(SchedulersProvider.uiScheduler)
            .subscribe(
                { viewModel ->
                    val list = view as SearchMatchesListContract
                    list.searchByTeams(viewModel)
                    list.bind(viewModel)
                },
                { throwable -> Timber.e(throwable, "Search results failed") },
            )
    }

    /**
     * Whether a search runs now: kept in the search's state and shown by the page's spinner, on the
     * main thread and after the current emission (the state store is the source of this search).
     */
    private fun setSearching(isSearching: Boolean) {
        SchedulersProvider.uiScheduler.scheduleDirect {
            searchPagerInteractor.searchState.update { copy(isOddsLoading = isSearching) }
            (view as? SearchMatchesListContract)?.navigateToSearchScreen(isSearching)
        }
    }

    /** The text as the offer is asked for it: its parts between dots and commas, joined by spaces. */
    private fun sanitizeQuery(query: String): String {
        val parts = ArrayList<String>()
        query.forEachPart(".,".toCharArray()) { parts.add(it) }
        return parts.joinToString(separator = " ")
    }

    private fun isFinished(event: offer.model.Event): Boolean =
        event.currentStatus?.lowercase(Locale.ROOT) in FINISHED_STATUSES

    private fun offer.model.Event.toListEvent(): Event? {
        val eventId = id.toLongOrNull() ?: return null
        return Event(
            id = eventId,
            sportId = sportId,
            sport = Sport.fromOfferSportId(sportId.toIntOrNull()),
            competition = EventCompetition(
                id = tournamentId,
                categoryId = categoryId,
                name = tournamentName,
            ),
            name = name,
            homeTeam = home,
            awayTeam = away,
            startTime = startTime,
            live = isLive,
            isLocked = isLocked,
            odds = odds,
        )
    }

    private fun input(events: List<Event>, config: OfferFeatureConfig, favouriteCompetitionIds: Set<Long>) = MatchListInput(
        events = events,
        selectedSportId = null,
        excludedEventIds = emptySet(),
        favouriteCompetitionIds = favouriteCompetitionIds,
        favouriteEventIds = emptyList(),
        notificationEventIds = emptyList(),
        jalvedorSelections = emptyList(),
        config = config,
        screenName = SCREEN_NAME,
        jalvedorScreenSource = JalvedorScreenSource.UNKNOWN,
        flagsUrl = null,
        liveBeltaTixCompetitionIds = emptySet(),
        prematchBeltaTixCompetitionIds = emptySet(),
    )

    private companion object {
        const val SCREEN_NAME = "Search"

        /** The states of an event whose match is over. */
        val FINISHED_STATUSES = setOf("finished", "ended", "closed", "canceled", "cancelled")
    }
}
