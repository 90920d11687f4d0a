package app.match.odds

import io.reactivex.rxjava3.subjects.BehaviorSubject
import D.FlowExtensions
import offer.analytics.OfferAnalyticsTracker
import Ei.BetPlannerAnalytics
import Ei.BetPlannerAnalyticsManager
import Ej.BetGroupActionUiState
import H3.PresenterCompletableFunction
import offerconfig.OfferFeatureConfig
import offerconfig.OfferFeatureConfigProvider
import Kj.OddsDataCombiner
import actions.CompletionAction
import flowmapping.MappedFlow
import Rb.PresenterConsumer
import S8.PresenterSuspendBlock
import app.offer.odds.MatchEvent
import Si.PresenterStateReader
import Sm.AnalysesRequest
import Ui.AreNewMarketGroupFiltersEnabledUseCase
import Ui.PellaDexFeatureFlagProvider
import Ui.PellaDexFeatureFlagReader
import Ui.ChatPresenter
import app.pelladex.flow.GetEventDetailsByIdUseCase
import Ui.MarketGroupsUseCase
import Um.AnalysesDataSource
import Um.MappedAnalysesFlow
import Wi.PellaDexPresenter
import X.SocialAnalysesMapper
import Xt.SocialAnalysesCombiner
import Xt.SocialHubInteractor
import usecase.InsertFavoriteCompetitionsUseCase
import usecase.RemoveFavoriteCompetitionsUseCase
import usecase.UpdateFavoriteCompetitionsUseCase
import Yt.OfferFeatureConfigProviderImpl
import mapping.MapperFunction
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.offer.feature.match.odds.model.OddsArgsData
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.offer.pref.OfferPreferencesManager
import app.flow.collect2.StateStore
import resources.ResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.bonus.ui2.DisposableExtensions
import app.matchdetails.events.StatsEventDetailsPagePublisher as TvAnalyticsTracker
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import app.headerfilter.FilterOption
import dispatching.ObservableFilterOperator as AppDispatchers
import survey.ChallengeSource
import rl.ZalsaZoDialogMapper
import app.dispatch4.PresenterAction
import uk.EventDetailsMapper
import odds.state.JalvedorGenericEntryId
import matchmapper.toOfferMatchAnalyticsData
import statsmapper.OfferExtensions
import app.jalvedor.JalvedorProvider
import xl.CashoutProvider
import xl.SocialProvider
import xl.StatsProvider
import xl.BeltaTixProvider
import theme.ThemeProvider
import odds.state.BaseSelectionUiState
import odds.state.BetGroupInfoEvent
import odds.state.EventJalvedorEntry
import rensator.RensaTorFooterUiState
import betgroup.BetGroupFooterUiState
import betgroupstate.BetGroupAction
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryLegsUiState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import app.match.odds.MarketGroupToggle as ZalsaZoToggleReducer
import io.reactivex.rxjava3.schedulers.Schedulers

class MatchOddsPresenter(
    val args: OddsArgsData,
    val offerEventDetailsPagePublisher: TvAnalyticsTracker,
    val mapper: EventDetailsMapper,
    val zalsaZoDialogMapper: ZalsaZoDialogMapper,
    val analyticsLogger: OfferAnalyticsTracker,
    val getEventDetailsByIdUseCase: GetEventDetailsByIdUseCase,
    val getMarketGroupsUseCase: MarketGroupsUseCase,
    val configProvider: OfferFeatureConfigProvider,
    val jalvedorProvider: JalvedorProvider,
    val getFavoriteBetGroupsUseCase: UpdateFavoriteCompetitionsUseCase,
    val addBetGroupsToFavoritesUseCase: InsertFavoriteCompetitionsUseCase,
    val removeBetGroupsFromFavoritesUseCase: RemoveFavoriteCompetitionsUseCase,
    val cashoutProvider: CashoutProvider,
    val session: OfferPreferencesManager,
    val statsProvider: StatsProvider,
    val socialProvider: SocialProvider,
    val beltaTixProvider: BeltaTixProvider,
    val betPlannerAnalyticsManager: BetPlannerAnalytics,
    val checkActiveSurveyUseCase: ChallengeSource,
    val themeProvider: ThemeProvider,
    val pellaDexPresenter: PellaDexPresenter,
    val getGroupedMarketsLayoutsUseCase: ChatPresenter,
    val areNewMarketGroupFiltersEnabled: AreNewMarketGroupFiltersEnabledUseCase,
    val isMarketSearchAvailableUseCase: PellaDexFeatureFlagReader,
    val isRensaTorToPellaDexBannerEnabledUseCase: PellaDexFeatureFlagProvider,
    val resProvider: ResourceProvider,
) : BasePresenter<OddsView>(),
    MatchOddsContract,
    ActionListener,
    presenter.SuperBetsPresenter,
    app.headerfilter.MotionStateAction,
    MatchOddsActions,
    PellaDexPresenter by pellaDexPresenter {

    // Must be assigned before onZalsaZoToggled, handleUiAction or onBetGroupAction run.
    // Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var currentEvent: MatchEvent
    lateinit var oddsBannerHelper: OfferFeatureConfig

    var surveyShown = false

    // The initial state seeds the banner, promo and dialog flags from preferences, so a dismissal
    // persists into later screens.
    val stateStore = StateStore(
        OddsState(
            args.selectedMarketGroupId ?: -1,
            emptyMap(),
            emptyMap(),
            0,
            0,
            null,
            null,
            emptyMap(),
            session.isBetPlannerTriedOut,
            session.isBetPlannerBannerClosed,
            session.isZalsaZoDialogShown,
            session.isNewZalsaZoPromoClosed,
            emptyMap(),
            emptyList(),
            true,
            false,
            false,
        ),
    )

    val eventsRelay = BehaviorSubject.create<Any>()
    // Structural equality means assigning an equal string does not emit a new value through
    // snapshotFlow.
    val searchQuery = mutableStateOf("", structuralEqualityPolicy())

    override fun onMarketFilterSelected(filter: FilterOption) {
        Completable.fromAction(PresenterAction(filter, 4, this)).fireAndForget()
    }

    override fun onFilterChanged(position: Int, filter: FilterOption) {
        FlowExtensions.selectFilter(this, filter)
    }

    override fun observeData() {
        val eventStream = getEventStream()
        // Each getEventStream() call invokes the use case again, so this and the other event
        // streams are separate subscriptions rather than one shared stream.
        val eventDetailsUpdates = getEventStream()
            .observeOn(rxSchedulers.computation)
            .doOnNext(MatchOddsPresenterFunctions(this, 0))
            .concatMap<Any>(MatchOddsPresenterFunctions(this, 1))
        val marketGroups = getEventStream()
            .observeOn(rxSchedulers.computation)
            .map(OddsStateSelectors.eventSelector)
            .distinctUntilChanged()
            .concatMap<Any>(MatchOddsPresenterFunctions(this, 0))
        // The default product key is used for every flag below, and each flag falls back to false
        // until a value is known.
        val productKey = FeatureFlagProductKey.DEFAULT
        val marketSearchAvailable = isMarketSearchAvailableUseCase.featureFlagReader
            .observeFeatureFlag("match-details-market-search", false, productKey)
            .asObservable(EmptyCoroutineContext)
        // Search input is debounced before it is matched against the market groups
        val searchQueryFlow = snapshotFlow(PresenterStateReader(14, this))
        val debouncedQuery = FlowExtensions.flowOn(AppDispatchers.background, FlowExtensions.debounce(searchQueryFlow, 300L))
        val marketSearch = Observable.combineLatest(
            marketGroups,
            marketSearchAvailable,
            FlowExtensions.mapLatest(MarketSearchQueryMapper(this, null), debouncedQuery).asObservable(EmptyCoroutineContext),
            MarketSearchCombiner.INSTANCE,
        )
        // The casts here and to SocialHubInteractor, AnalysesDataSource and
        // BetPlannerAnalyticsManager throw ClassCastException if another implementation is
        // injected.
        val config = (configProvider as OfferFeatureConfigProviderImpl).observeConfig()
        val stateUpdates = stateStore.distinctUntilChanged()
        val pellaDexState = pellaDexPresenter.pellaDexStateFlow().asObservable(EmptyCoroutineContext)
        val eventFlow = getEventStream().observeOn(rxSchedulers.computation).asFlow()
        val eventHeader = FlowExtensions.transformLatest(
            FlowExtensions.distinctUntilChanged(MappedFlow(eventFlow, 12)),
            PresenterSuspendBlock(null, this, 16),
        ).asObservable(EmptyCoroutineContext)
        val marketGroupFlags = FlowExtensions.combine(
            areNewMarketGroupFiltersEnabled.featureFlagReader.observeFeatureFlag("redesigned-market-groups", false, productKey),
            isRensaTorToPellaDexBannerEnabledUseCase.featureFlagReader.observeFeatureFlag(
                "sports-offer.rensator-to-bet-builder-banner-enabled",
                false,
                productKey,
            ),
            MarketGroupFlagsCombiner.INSTANCE,
        ).asObservable(EmptyCoroutineContext)
        val eventId = args.eventId
        val socialHubInteractor = socialProvider as SocialHubInteractor
        val socialState = socialHubInteractor.socialStateProvider.observe()
        val analysesEnabled = socialHubInteractor.analysesFeatureFlag.featureFlagReader
            .observeFeatureFlag("super-social.analyses-offer", false, productKey)
        val analysesRepository = socialHubInteractor.analysesRepository
        val analyses = (analysesRepository.dataSource as AnalysesDataSource).observeAnalyses(AnalysesRequest(eventId.toString()))
        val socialAnalyses = FlowExtensions.transformLatest(
            FlowExtensions.combine(socialState, analysesEnabled, MappedAnalysesFlow(analyses, 2), SocialAnalysesCombiner.INSTANCE),
            SocialAnalysesMapper(null, socialHubInteractor, eventId),
        ).asObservable(EmptyCoroutineContext)
        // combineLatest emits nothing until all nine sources have emitted at least once, so one
        // source that never emits keeps the screen empty. After that, any single source emitting
        // rebuilds the combined data.
        val oddsData = Observable.combineLatest(
            eventStream,
            eventDetailsUpdates,
            marketSearch,
            config,
            stateUpdates,
            pellaDexState,
            eventHeader,
            marketGroupFlags,
            socialAnalyses,
            OddsDataCombiner(this, 0),
        )
        val screenOpenCallback = MatchOddsScreenCallbacks<Unit>(10, this)
        val screenData = oddsData.emitScreenOpenData(MatchOddsScreenCallbacks(9, this))
            .doOnNext(PresenterConsumer(this, 9, screenOpenCallback))
            .observeOn(Schedulers.io())
            .map(MapperFunction(28, mapper))
        // Screen data reaches the view through throttleUpdates with a 300 ms window.
        OfferExtensions.throttleUpdates(300L, screenData).subscribeUi(
            true,
            MatchOddsPresenterConsumers(this, 1),
            MatchOddsPresenterConsumers(this, 2),
        )
        stateStore.map<Int>(MatchOddsPresenterFunctions(this, 2)).subscribeUi(onNext = MatchOddsScreenCallbacks(11, view))
    }

    override fun onViewReadyForSurvey() {
        // firstOrError takes only the first non-null relay item, so the survey check runs at most
        // once per call. It errors if the source completes empty.
        FlowExtensions.map(FlowExtensions.filterNotNull(eventsRelay.asFlow()), SurveyCheckBlock(this, null))
            .asObservable(EmptyCoroutineContext)
            .firstOrError()
            .subscribeUi(
                onSuccess = MatchOddsPresenterConsumers(this, 3),
            )
    }

    override fun pause() {
        releaseResources()
        stopPellaDex()
    }

    override fun restoreState(bundle: Bundle?) {
        stateStore.restoreState(bundle)
    }

    // Resume re-inits the bet builder and subscribes again each time. It must stay paired with
    // pause, which releases resources and stops the bet builder.
    override fun resume() {
        super.resume()
        initPellaDex()
        pellaDexPresenter.observePellaDexState().subscribeUi(onNext = MatchOddsPresenterConsumers(this, 0))
        stateStore.map(OddsStateSelectors.stateSelector).subscribeUi(onNext = MatchOddsScreenCallbacks(8, this))
    }

    override fun saveState(bundle: Bundle) {
        stateStore.saveState(bundle)
    }

    fun getEventStream() =
        MappedFlow(getEventDetailsByIdUseCase.fetchEventById(args.eventId.toString(), true), 13).asObservable(EmptyCoroutineContext)

    fun onZalsaZoToggled(uniqueBetGroupId: String, isExpanded: Boolean) {
        val newZalsaZoPromoClosed = session.isNewZalsaZoPromoClosed
        if (!newZalsaZoPromoClosed) {
            (betPlannerAnalyticsManager as BetPlannerAnalyticsManager).eventLogger.logEvent(null, "Stats_Checker_Promo_Dismiss")
        }
        val betGroupId = uniqueBetGroupId.substringAfter(" ")
        val matchData = OfferExtensions.toOfferMatchAnalyticsData(currentEvent)
        val betPlannerAnalytics = betPlannerAnalyticsManager as BetPlannerAnalyticsManager
        val eventLogger = betPlannerAnalytics.eventLogger
        // isExpanded is the state before the toggle. An expanded group logs a close, and a
        // collapsed one logs an open.
        val eventName = if (isExpanded) "Stats_Checker_Close" else "Stats_Checker_Open"
        eventLogger.logEvent(eventLogger.createParams(Pair("MarketId", betGroupId), matchData), eventName)
        val eventId = currentEvent.id.toLongOrNull()
        if (eventId != null) {
            // The opened timestamp is cached only when opening, and only when the event id parses
            // as a Long. Otherwise it is silently skipped.
            if (!isExpanded) {
                betPlannerAnalytics.preferences.cacheBetPlannerOpenedTimestamp(eventId, betGroupId)
            }
        }
        session.isBetPlannerTriedOut = true
        session.isNewZalsaZoPromoClosed = true
        // A bet group id that is not an integer clears the stats checker state instead of toggling
        // one market.
        val marketId = betGroupId.toIntOrNull()
        if (marketId != null) {
            stateStore.update(ZalsaZoToggleReducer(marketId, isExpanded, uniqueBetGroupId))
        } else {
            stateStore.update(ZalsaZoReducers.CLEAR)
        }
    }

    fun handleUiAction(uiState: JalvedorGenericEntryId) {
        when (uiState) {
            is JalvedorGenericEntryId.Expand -> {
                val disposables = compositeDisposable
                val event = currentEvent
                val betGroupId = uiState.betGroupId
                // fromCallable defers the lookup until subscription, so subscribeOn moves it off
                // the caller thread. The result is delivered on the main thread, and the
                // disposable is kept in compositeDisposable.
                val betGroups = Single.fromCallable(com.airbnb.lottie.k_2(listOf(event), event.id, betGroupId, 5))
                val disposable = betGroups
                    .flatMapCompletable(PresenterCompletableFunction(this, 15, uiState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CompletionAction(15), MatchOddsPresenterFunctions(this, 2))
                DisposableExtensions.plusAssign(disposables, disposable)
            }
            is JalvedorGenericEntryId.Void -> {
                val disposables = compositeDisposable
                val event = currentEvent
                val betGroupId = uiState.betGroupId
                val betGroups = Single.fromCallable(com.airbnb.lottie.k_2(listOf(event), event.id, betGroupId, 5))
                val disposable = betGroups
                    .flatMapCompletable(PresenterCompletableFunction(this, 16, uiState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CompletionAction(14), MatchOddsPresenterFunctions(this, 3))
                DisposableExtensions.plusAssign(disposables, disposable)
            }
            is JalvedorGenericEntryId.PellaDexEntry -> onPellaDexEntryClicked(uiState)
            else -> Unit
        }
    }

    // The bet group is resolved from currentEvent alone, so the action applies to the event shown
    // at the time of the call.
    fun onBetGroupAction(uiState: BetGroupActionUiState) {
        val disposables = compositeDisposable
        val event = currentEvent
        val betGroupId = uiState.betGroupId
        val betGroups = Single.fromCallable(com.airbnb.lottie.k_2(listOf(event), event.id, betGroupId, 5))
        val disposable = betGroups
            .flatMapCompletable(MatchOddsPresenterFunctions(this, 3))
            .andThen(Completable.fromAction(PresenterAction(uiState, 8, this)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompletionAction(13), MatchOddsPresenterFunctions(this, 1))
        DisposableExtensions.plusAssign(disposables, disposable)
    }

    /** Runs [completable] for its effect (errors logged), kept until the presenter is destroyed. */
    @JvmName("fireAndForgetCompletable")
    fun fireAndForget(completable: Completable) {
        completable.fireAndForget()
    }

    /** The analytics of the stats checker (bet planner) rows of the list. */
    val matchStatsPresenter: BetPlannerAnalytics
        get() = betPlannerAnalyticsManager

    /** The stats checker (bet planner) icon of bet group [id] was tapped; [checked]: it was on. */
    fun onBetPlannerIconClicked(id: String, checked: Boolean) {
        onZalsaZoToggled(id, checked)
    }

    /**
     * An odd of the list was tapped: a pick that can be played goes on (or off) the jalvedor, or,
     * an odd of the bet builder's markets, on (or off) the bet builder; a pick that can't be played
     * tells why.
     */
    fun onOddClick(uiState: BaseSelectionUiState) {
        when (uiState) {
            // An odd of the bet builder's markets is picked on the bet builder (or taken off it).
            is EventJalvedorEntry -> if (uiState.isLocked) {
                Unit
            } else if (isPellaDexOdd(uiState.selectionId)) {
                handleUiAction(JalvedorGenericEntryId.PellaDexEntry(uiState.marketId.orEmpty(), uiState.selectionId))
            } else {
                onBetGroupAction(BetGroupActionUiState(uiState.selectionId, "Odds_Odd_Click"))
            }
            is BetGroupInfoEvent -> handleDisabledOdd(uiState)
            else -> Unit
        }
    }

    /** A pick that can't be played was tapped: its info message is shown. */
    fun handleDisabledOdd(uiState: BetGroupInfoEvent) {
        uiState.infoMessage?.let { view.showToastMessage(it.toString()) }
    }

    /** The header filter row of the list picked [filter] (see onFilterChanged). */
    override fun onFilterSelected(position: Int, filter: FilterOption) {
        onFilterChanged(position, filter)
    }

    override fun onNorriViaFooterClick(uiState: RensaTorFooterUiState) {
        onRensaTorTakeClicked(uiState)
    }

    /** The state store of the page under the name its row callbacks use. */
    val oddsStore: StateStore<OddsState>
        get() = stateStore

    /** The stats checker (bet planner) analytics of the page's rows. */
    val oddsAnalytics: BetPlannerAnalyticsManager
        get() = betPlannerAnalyticsManager as BetPlannerAnalyticsManager

    /** Where the page's rows go: another page of the match details that hold it. */
    val navigator: OddsNavigator
        get() = OddsNavigator(view)

    /** Whether the bet builder summary is drawn expanded (as the user last left it). */
    var isPellaDexSummaryExpanded = false

    /** A bet builder market group was tapped: it opens, or closes when it is the open one. */
    fun onBetGroupSelected(groupId: String) {
        stateStore.update {
            copy(
                expandedBetGroupId = if (expandedBetGroupId == groupId) null else groupId,
                hasChanges = true,
                isUserAction = true,
            )
        }
    }

    /** The bet builder summary ([uiState]) was expanded or collapsed by the user. */
    fun onPellaDexSummaryExpansionChange(uiState: PellaDexSummaryUiState, isExpanded: Boolean) {
        isPellaDexSummaryExpanded = isExpanded
    }

    /** A market's footer was tapped: its bet info opens, or closes when it is open. */
    fun handleMarketFooterClick(uiState: BetGroupFooterUiState) {
        stateStore.update(BetGroupAction(uiState, BetGroupAction.TOGGLE_BET_INFO))
    }

    /** The bet builder summary's "unselect unavailable": the section's picks that can't be played go off. */
    fun unselectUnavailableSelections(uiState: PellaDexSummaryLegsUiState) {
        unselectPellaDexOdds(uiState.unavailableOddUuids)
    }

    /** The bet builder summary's "unselect all": every pick of [uiState] goes off the bet builder. */
    fun unselectAllSelections(uiState: PellaDexSummaryUiState) {
        unselectPellaDexOdds(null)
    }

    /** The take button of a RensaTor card: its pick goes on the jalvedor, logged once. */
    fun onRensaTorTakeClicked(uiState: RensaTorFooterUiState) {
        if (!uiState.isEnabled) return
        if (!uiState.eventLogged && !uiState.isSelected) {
            analyticsLogger.logRensatorJalvedorAdd(uiState.analyticsData)
        }
        onBetGroupAction(BetGroupActionUiState(uiState.uuid))
    }

    /** A market's header was tapped: the market opens, or closes when it is open. */
    fun handleMarketHeaderClick(uiState: betgroup.BetGroupHeaderUiState) {
        handleUiAction(
            if (uiState.isExpanded) JalvedorGenericEntryId.Void(uiState.id) else JalvedorGenericEntryId.Expand(uiState.id),
        )
    }

    /** A market's favourite star was tapped: the market (with its linked ones) is added to or taken off the favourites. */
    fun handleMarketFavouriteClick(uiState: betgroup.BetGroupHeaderUiState) {
        kotlinx.coroutines.rx3.rxCompletable { favouriteMarketClickAction(uiState) }.fireAndForget()
    }

    /** Whether the bet builder's (≈PellaDex) filter chip is the selected one, as the state last told. */
    var isPellaDexFilterSelected = false
        private set

    /** The bet builder's filter chip was selected ([isSelected]) or left. */
    fun isPellaDexMarketGroupFilterSelected(isSelected: Boolean) {
        isPellaDexFilterSelected = isSelected
    }

    /** The bet builder's onboarding moved to its page [page]: logged with the event. */
    fun onPellaDexOnboardingPageChange(page: String) {
        val matchData = currentEvent.toOfferMatchAnalyticsData()
        analyticsLogger.logEvent(analyticsLogger.buildParams(Pair("Page", page), matchData), "PellaDex_Onboarding_Page")
    }

    /** A chip of the page's header ([filter]) was tapped: its market group is selected. */
    fun onFilterClicked(filter: com.norrivia.core.view.filter.HeaderFilter) {
        onMarketFilterSelected(filter)
    }

    // The bet builder's (≈PellaDex) banners and summary (PellaDexCallbackLambda).

    /** The bet builder's promo banner was tapped: the user has tried it out, so the promo goes. */
    override fun onPellaDexPromoBannerClick() {
        stateStore.update { copy(isBetPlannerTriedOut = true, hasChanges = true, isUserAction = true) }
    }

    /** The bet builder's info banner was tapped: it is closed. */
    override fun onPellaDexInfoBannerClick() {
        stateStore.update { copy(isBetPlannerBannerClosed = true, hasChanges = true, isUserAction = true) }
    }

    /**
     * The bet builder summary's add: the bet builder builds one odd of the picks made on it (their
     * combined value), which goes on the jalvedor (≈betslip) as a pick of the event; then the bet
     * builder is emptied. A failed build is shown as a toast and keeps the picks.
     */
    override fun onAddPellaDexSelectionToJalvedor() {
        val event = currentEvent
        val disposable = buildPellaDexOdd()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { odd -> MatchOddsPresenterFunctions<Completable>(this, 3).apply(Pair(event, odd)) }
            .subscribe({ unselectPellaDexOdds(null) }, MatchOddsPresenterFunctions<Throwable>(this, 1))
        DisposableExtensions.plusAssign(compositeDisposable, disposable)
    }

    /** The "log in to use the bet builder" prompt was accepted: the sign-in opens. */
    override fun onPellaDexLoginIsRequiredAccept() {
        (view as? fragment.BasePresenterFragment<*>)?.navigateTo(com.norrivia.user.navigation.UserScreenType.LOGIN, null)
    }

    /** The "log in to use the bet builder" prompt was cancelled: the picks made on it go. */
    override fun onPellaDexLoginIsRequiredCancel() {
        unselectPellaDexOdds(null)
    }
}
