/*
 * Drives the match list. It combines live events, a shared live state store, feed data (jalvedor
 * items, news, TV channels, favourite competitions, feature config, super advantages), social
 * metadata and data, and a remote-config stream into one state, maps it on the UI thread, and
 * hands results to the view as list data or an empty screen. User actions such as refresh and
 * filter changes are dispatched to the store, which is itself one of the combined sources.
 * observeData builds this pipeline after the base class sets up its own, while onViewInitialized
 * separately loads initial data.
 */
package offer.matchlist

import app.seeall2.BranchingAction
import offer.analytics.OfferAnalyticsTracker
import remote.config.domain.ObserveRemoteConfigRxUseCase
import basemapper.BaseMatchListMapper
import combiner.PullFilterSelectionAdapter
import listdata.BaseViewModel
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.feature.live.model.LiveState
import com.norrivia.offer.feature.match.models.LiveListArgsData
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import com.norrivia.offer.navigation.model.OfferRoomPagerArgsData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.offer.pref.OfferPreferencesManager
import consumers.InitialDataConsumer
import fragment.BaseFragment
import usecase.ClearCompetitionsUseCase
import usecase.GetCompetitionsSnapshotUseCase
import usecase.ObserveFavoriteCompetitionsUseCase
import offerconfig.OfferFeatureConfigProvider
import app.headerfilter.FilterOption
import app.ui.dispatch2.DispatchLambda
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import listmodel.LoadState
import app.pelladex.flow.GetLiveEventsUseCase
import offer.feature.matchlist.MatchListMapper
import livestate.DefaultStateStore
import localization.LocalizationManager
import offer.feature.matchlist.CompetitionFavouritesPresenter as BaseMatchPresenter
import mvp.BaseListView
import app.jalvedor.JalvedorProvider
import offerproviders.OfferNewsProvider as NewsProvider
import offerproviders.OfferSocialProvider
import offerproviders.OfferBeltaTixProvider as BeltaTixProvider
import provider.TvChannelsProvider
import result.DataResult
import result.FavoriteToggleData
import rxext.onErrorReturnDefault
import rxext.onErrorReturnEmpty
import schedulers.SchedulersProvider
import app.menu.mapping.StateMapper
import app.flow.collect2.StateStore
import app.bonus.ui2.AppUtils

class MatchListPresenter(
    val argsData: LiveListArgsData,
    private val mapper: MatchListMapper,
    private val newsProvider: NewsProvider,
    private val tvChannelsProvider: TvChannelsProvider,
    private val offerFeatureConfigProvider: OfferFeatureConfigProvider,
    private val offerSocialProvider: OfferSocialProvider,
    private val beltaTixProvider: BeltaTixProvider,
    private val collapseStateManager: OfferCollapseStateManager,
    private val offerPreferencesManager: OfferPreferencesManager,
    localizationManager: LocalizationManager,
    jalvedorProvider: JalvedorProvider,
    getFavoriteTournamentIdsUseCase: ObserveFavoriteCompetitionsUseCase,
    addTournamentToFavoritesUseCase: GetCompetitionsSnapshotUseCase,
    removeTournamentFromFavoritesUseCase: ClearCompetitionsUseCase,
    offerAnalyticsEventLogger: OfferAnalyticsTracker,
    private val getLiveEventsUseCase: GetLiveEventsUseCase,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BaseMatchPresenter(
    mapper,
    localizationManager,
    jalvedorProvider,
    getFavoriteTournamentIdsUseCase,
    addTournamentToFavoritesUseCase,
    removeTournamentFromFavoritesUseCase,
    offerAnalyticsEventLogger,
), MatchListPresenterContract {

    /**
     * Fallback emitted by the social-data stream in place of an error.
     */
    private var execute = DataResult(FavoriteToggleData())

    /**
     * Every presenter refers to the same DefaultStateStore, so anything dispatched here is shared
     * with any other holder of it.
     */
    private val stateStore: StateStore<LiveState> = DefaultStateStore

    override fun refresh() {
        stateStore.dispatch(BranchingAction(19, this))
    }

    override fun applyFilter(filter: FilterOption) {
        stateStore.dispatch(DispatchLambda(this, 3, filter))
    }

    /**
     * Only roomId is forwarded, and the view must be a MatchListFragment or the cast throws.
     */
    override fun openRoom(roomId: String, roomType: String, roomName: String) {
        (view as MatchListFragment).navigateTo(
            OfferSocialScreenType.ROOM,
            OfferRoomPagerArgsData(roomId)
        )
    }

    override fun getStateStore(): StateStore<LiveState> = stateStore

    override fun getMapper(): BaseMatchListMapper = mapper

    /**
     * Visible when this category has no selected filter or its filter is LIVE. For example, a
     * category set to any other pull-filter type is hidden.
     */
    override fun isVisibleForState(state: BaseMatchState): Boolean {
        val liveState = state as LiveState
        val categoryId = argsData.categoryId
        val selectedFilter = liveState.selectedFilters[categoryId]
        return selectedFilter == null || liveState.selectedFilters[categoryId] ==
                MatchListPullFilterType.LIVE
    }

    override fun observeData() {
        // Runs the base class setup before building this presenter's own streams.
        super.observeData()

        val liveEvents = getLiveEventsUseCase().asObservable(EmptyCoroutineContext)

        // combineLatest emits only after every source has emitted. Jalvedor items and the group
        // filter are not wrapped, so an error from either ends this stream.
        val data = Observable.combineLatest(
            jalvedorProvider.observeJalvedorItems(),
            newsProvider.observeNews().onErrorReturnEmpty(),
            tvChannelsProvider.observeChannels().onErrorReturnEmpty(),
            getFavoriteTournamentIdsUseCase.observeCompetitions().asObservable(EmptyCoroutineContext).onErrorReturnEmpty(),
            offerFeatureConfigProvider.observeGroupFilter(),
            beltaTixProvider.observeSuperAdvantages().onErrorReturnEmpty(),
            MatchListCombiner,
        )

        val categoryId = argsData.categoryId
        // Without a category, all social metadata is observed and its data lands in LoadState's
        // empty slot. With one, that category's metadata lands in the error slot. In either case
        // an error becomes an empty LoadState.
        val socialMetaDataObservable = (if (categoryId == null) {
            offerSocialProvider.observeAllSocialMetaData()
                .map(ResultToStateMapper.ON_EMPTY)
        } else {
            offerSocialProvider.observeSocialMetaData(categoryId)
                .map(ResultToStateMapper.ON_ERROR)
        }).onErrorReturnDefault(LoadState())

        val data2 = offerSocialProvider.observeSocialData(argsData.categoryId)
            .cast(DataResult::class.java)
            .onErrorReturnDefault(execute)

        // Emits nothing until all six sources have emitted. After that, each new value from any of
        // them, including the state store, is recombined with the latest of the others.
        val matchFilterState2 = Observable.combineLatest(
            liveEvents,
            stateStore,
            data,
            socialMetaDataObservable,
            data2,
            getStaticAssetImageUrlUseCase.observeRemoteConfigRx(),
            PullFilterSelectionAdapter(1, this)
        )

        // Combined values are mapped on the UI scheduler, and fetchInitialData is false here.
        // Successes go to onLiveSuccess and errors to onLiveError through the two adapter kinds.
        subscribeUi(
            dataObservable = matchFilterState2.observeOn(SchedulersProvider.uiScheduler)
                .map(StateMapper(25, this)),
            fetchInitialData = false,
            onSuccess = LiveObserverAdapter(
                kind = 0,
                receiver = this
            ),
            onError = LiveObserverAdapter(
                kind = 1,
                receiver = this
            ),
        )
    }

    /**
     * Pushes the mapped model to the view as list data, so the view must implement BaseListView.
     */
    fun onLiveSuccess(viewModel: BaseViewModel) {
        (view as BaseListView).updateListData(viewModel, null)
    }

    /**
     * Converts the error with the mapper into the empty-screen content, so the view must be a
     * BaseFragment.
     */
    fun onLiveError(throwable: Throwable) {
        (view as BaseFragment<*>).showEmptyScreen(mapper.mapError(throwable))
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        // The initial-data callable's result is delivered to the consumer on the UI scheduler, and
        // the subscription is added to compositeDisposable alongside the presenter's other
        // subscriptions.
        Single.fromCallable(InitialDataCallable(this, 0))
            .observeOn(SchedulersProvider.uiScheduler)
            .subscribe(InitialDataConsumer(4, this))
            .run {
                AppUtils.addDisposable(compositeDisposable, this)
            }
    }
}
