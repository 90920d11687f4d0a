package offer.matchlist

import app.flow.collect2.StateReducer
import app.flow.collect2.StateStore
import app.headerfilter.FilterOption
import app.pelladex.flow.GetLiveEventsUseCase
import app.seeall2.BranchingAction
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.live.model.LiveState
import com.norrivia.offer.feature.match.models.LiveListArgsData
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.offer.navigation.model.OfferRoomPagerArgsData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import event.Event
import favorites.OfferFavoriteTournamentIdsUseCase
import fragment.BasePresenterFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import listdata.BaseViewModel
import livestate.DefaultStateStore
import model.MatchListInput
import mvp.BaseListView
import offer.feature.matchlist.MatchListMapper
import offerconfig.OfferFeatureConfig
import offerconfig.OfferFeatureConfigProvider
import schedulers.SchedulersProvider

/**
 * The presenter of a Live tab page (the live events of one sport, or of every sport when the
 * page has none) that stands in for the first commit's [MatchListPresenter] until that one
 * compiles: MatchListPresenter waits on the dispatchers app/dispatch3/DispatchingHandler,
 * app/lambdas/DispatchingFunction and app/ui/dispatch2/DispatchLambda (left out, see
 * left-out.txt). It does the same job with the same pieces: the live events of the offer
 * ([getLiveEventsUseCase]) of the page's sport, shown while the pull filter that the page picked
 * in the Live tab's state ([DefaultStateStore], shared by the pages) shows live events, mapped by
 * the live list [mapper] into the list's rows (the user's favourite competitions marked); a
 * refresh maps them again, a pull filter choice is kept in the Live tab's state, and a room row
 * opens its room.
 */
class LiveEventsListPresenter(
    private val argsData: LiveListArgsData,
    private val mapper: MatchListMapper,
    private val getLiveEventsUseCase: GetLiveEventsUseCase,
    private val offerFeatureConfigProvider: OfferFeatureConfigProvider,
    private val getFavoriteTournamentIdsUseCase: OfferFavoriteTournamentIdsUseCase,
) : BasePresenter<Any>(), MatchListPresenterContract {

    private val stateStore: StateStore<LiveState> = DefaultStateStore

    override fun refresh() {
        stateStore.dispatch(BranchingAction(19, this))
    }

    /** Keeps the pull filter [filter] (live, upcoming, resulted) of this page's sport in the tab's state. */
    override fun applyFilter(filter: FilterOption) {
        val type = (filter as? SportPullFilter)?.filter as? MatchListPullFilterType ?: return
        stateStore.update(StateReducer { state -> state.copy().also { it.selectedFilters[argsData.categoryId] = type } })
    }

    override fun openRoom(roomId: String, roomType: String, roomName: String) {
        (view as MatchListFragment).navigateTo(OfferSocialScreenType.ROOM, OfferRoomPagerArgsData(roomId))
    }

    /** Live events show while the page has picked no pull filter, or the live one. */
    private fun isVisibleForState(state: LiveState): Boolean {
        val selectedFilter = state.selectedFilters[argsData.categoryId]
        return selectedFilter == null || selectedFilter == MatchListPullFilterType.LIVE
    }

    override fun observeData() {
        super.observeData()
        val categoryId = argsData.categoryId
        val liveEvents = getLiveEventsUseCase().asObservable(EmptyCoroutineContext)
            .map { events -> events.filter { categoryId == null || it.sportId == categoryId } }
        compositeDisposable += Observable.combineLatest(
            liveEvents,
            stateStore,
            offerFeatureConfigProvider.observeGroupFilter(),
            getFavoriteTournamentIdsUseCase().asObservable(EmptyCoroutineContext),
        ) { events, state, config, favouriteIds ->
            input(if (isVisibleForState(state)) events else emptyList(), config, favouriteIds.toSet())
        }
            .observeOn(SchedulersProvider.background)
            .map { input ->
                val rows = mapper.mapToAdapterList(input)
                BaseViewModel(rows, if (rows.isEmpty()) mapper.mapToEmptyState(input) else null)
            }
            .observeOn(SchedulersProvider.uiScheduler)
            .subscribe(
                { viewModel -> (view as BaseListView).updateListData(viewModel, null) },
                { throwable -> (view as BasePresenterFragment<*>).showEmptyScreen(mapper.mapError(throwable)) },
            )
    }

    private fun input(events: List<Event>, config: OfferFeatureConfig, favouriteCompetitionIds: Set<Long>) = MatchListInput(
        events = events,
        selectedSportId = argsData.categoryId?.toIntOrNull(),
        excludedEventIds = emptySet(),
        favouriteCompetitionIds = favouriteCompetitionIds,
        favouriteEventIds = emptyList(),
        notificationEventIds = emptyList(),
        jalvedorSelections = emptyList(),
        config = config,
        screenName = SCREEN_NAME,
        jalvedorScreenSource = JalvedorScreenSource.MATCH_LIST_SUPER_OFFER,
        flagsUrl = null,
        liveBeltaTixCompetitionIds = emptySet(),
        prematchBeltaTixCompetitionIds = emptySet(),
    )

    private companion object {
        const val SCREEN_NAME = "Live"
    }
}
