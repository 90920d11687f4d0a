/*
 * Drives the prematch sport events screen by turning the shared sport state and many offer, config
 * and social streams into one UI state for the view. It reads sport and date from
 * SportStateHolder, fetches data for them, combines the results with common data and the
 * tournament expand/collapse lists, and maps the bundle to a UI state on a background scheduler.
 * User actions go the other way: filter, calendar and combo handlers log analytics and then write
 * the result back into the store, which makes the streams emit again. observeData sets all of this
 * up, and base-class hooks are always called after the sport-specific logging.
 */
package offer.sport.prematch

import assets.OfferStaticAssetProvider
import calendar.SportEventsCalendarUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.offer.navigation.model.OfferRoomPagerArgsData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.offer.pref.OfferPreferencesManager
import eventanalytics.AdditionalDetailsUiModel
import eventanalytics.PopularEventsAnalyticData
import eventanalytics.SelectionAnalyticsData
import favorites.OfferAddTournamentUseCase
import favorites.OfferFavoriteTournamentIdsUseCase
import favorites.OfferRemoveTournamentUseCase
import app.headerfilter.FilterOption
import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import localization.LocalizationManager as OfferLocalizationManager
import matchargs.MatchDetailsArgsData
import matchlist.BaseMatchListPresenter
import matchmapper.BaseMatchListMapper
import offer.analytics.OfferAnalyticsTracker
import odds.state.EventJalvedorEntry
import offermodels.OfferSocialUiData
import offerproviders.OfferJalvedorProvider
import offerproviders.OfferNewsProvider
import offerproviders.OfferSocialProvider
import offerproviders.OfferBeltaTixProvider
import offerproviders.OfferTvChannelsProvider
import playerodds.OfferTopPlayerOddsProvider
import rxextensions.mapToOptional
import rxextensions.mapToOptionalWithDefault
import schedulers.SchedulersProvider as AppSchedulers
import odds.state.BaseSelectionUiState
import selection.EventSelectionUiState
import app.offer.calendar.SportEventsCalendarMapper
import sportevents.SportEventsCommonData
import sportevents.SportEventsMapperInput
import sportevents.SportEventsOfferData
import app.sport.store.SportStateHolder
import app.flow.collect2.StateStore
import offerconfig.OfferFeatureConfigProvider
import usecases.OfferEventsBySportAndDayUseCase
import usecases.OfferEventsCountPerDateUseCase
import usecases.OfferFeaturedCompetitionsUseCase
import usecases.OfferFeaturedEventsUseCase
import usecases.OfferMarketGroupsProvider
import usecases.OfferPopularSuperBetsUseCase

/**
 * Constructor parameters not marked private are only handed to BaseMatchListPresenter, while the
 * private ones feed this class's streams and handlers.
 */
internal class SportEventsPresenter(
    private val mapper: SportEventsCalendarMapper,
    private val sportStateManager: SportStateHolder,
    private val newsProvider: OfferNewsProvider,
    private val uiConfigProvider: OfferFeatureConfigProvider,
    private val offerSocialProvider: OfferSocialProvider,
    private val tvChannelsProvider: OfferTvChannelsProvider,
    private val beltaTixProvider: OfferBeltaTixProvider,
    private val collapseStateManager: OfferCollapseStateManager,
    private val offerPreferencesManager: OfferPreferencesManager,
    localizationManager: OfferLocalizationManager,
    jalvedorProvider: OfferJalvedorProvider,
    getFavoriteTournamentIdsUseCase: OfferFavoriteTournamentIdsUseCase,
    addTournamentToFavoritesUseCase: OfferAddTournamentUseCase,
    removeTournamentFromFavoritesUseCase: OfferRemoveTournamentUseCase,
    offerAnalyticsEventLogger: OfferAnalyticsTracker,
    private val getEventsBySportAndDayUseCase: OfferEventsBySportAndDayUseCase,
    private val getEventsCountPerDateUseCase: OfferEventsCountPerDateUseCase,
    private val getFeaturedEventsUseCase: OfferFeaturedEventsUseCase,
    private val getPopularRensaTorUseCase: OfferPopularSuperBetsUseCase,
    private val getFeaturedCompetitionsUseCase: OfferFeaturedCompetitionsUseCase,
    private val getMarketGroupsUseCase: OfferMarketGroupsProvider,
    private val getStaticAssetImageUrlUseCase: OfferStaticAssetProvider,
    private val getTopPlayerOddsUseCase: OfferTopPlayerOddsProvider,
) : BaseMatchListPresenter<SportEventsView>(
    mapper,
    localizationManager,
    jalvedorProvider,
    getFavoriteTournamentIdsUseCase,
    addTournamentToFavoritesUseCase,
    removeTournamentFromFavoritesUseCase,
    offerAnalyticsEventLogger,
),
    SportEventsContract {

    // Set on each market groups emission inside observeData, so reading it before the first
    // emission throws UninitializedPropertyAccessException.
    lateinit var marketGroups: List<Any>

    // Captured once at construction; getStore returns this same instance.
    private val store: StateStore<SportEventsState> = sportStateManager.store

    // Passed by reference into every SportEventsMapperInput, so the mapper sees changes on the
    // next emission, but changing the list does not trigger an emission on its own.
    val expandedTournamentIds = ArrayList<Long>()

    // Shares the same by-reference behaviour as expandedTournamentIds.
    val collapsedTournamentIds = ArrayList<Long>()

    override fun onViewInitialized() {
        super.onViewInitialized()

        // The shown counter goes up once for each initialization in which the pull filter is made
        // visible.
        if (offerPreferencesManager.shouldShowSportPullFilter()) {
            view.pullFilterView()?.setFilterVisible(true)
            offerPreferencesManager.pullFilterInitialShowSportCount += 1
        }
    }

    // Every sport-dependent stream gets its own subscription to observeState and its own distinct
    // filter, so a state change only refetches the data whose inputs actually changed.
    override fun observeData() {
        super.observeData()

        // Passed in unfiltered, so any state change, such as calendar open or filter type, re-runs
        // the mapper with the latest data.
        val stateObservable = sportStateManager.observeState()

        // Refetches only when sport or date changes, for example a calendar toggle keeps the pair
        // and sends no request. switchMap drops the stream for the previous day.
        val eventsObservable = sportStateManager.observeState()
            .distinctUntilChanged { previous, current ->
                previous.sportId == current.sportId && previous.date == current.date
            }
            .switchMap { state -> getEventsBySportAndDayUseCase(state.sportId, state.date) }

        // Keyed only on sportId, so changing the date keeps the existing per-date counts stream.
        val eventsCountObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getEventsCountPerDateUseCase(sportId) }

        val featuredEventsObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getFeaturedEventsUseCase(sportId) }
            .mapToOptional()

        val popularRensaTorObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getPopularRensaTorUseCase(sportId) }
            .mapToOptional()

        val featuredCompetitionsObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getFeaturedCompetitionsUseCase(sportId) }
            .mapToOptional()

        // The side effect stores each emitted list in marketGroups before it reaches
        // combineLatest.
        val marketGroupsObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getMarketGroupsUseCase(sportId) }
            .doOnNext { marketGroups = it }

        val topPlayerOddsObservable = sportStateManager.observeState()
            .map { it.sportId }
            .distinctUntilChanged()
            .switchMap { sportId -> getTopPlayerOddsUseCase(sportId) }

        // combineLatest emits nothing until all seven sources have emitted once. After that, any
        // single source emitting rebuilds SportEventsOfferData with the latest values of the
        // others.
        val offerDataObservable = Observable.combineLatest(
            eventsObservable,
            eventsCountObservable,
            featuredEventsObservable,
            popularRensaTorObservable,
            featuredCompetitionsObservable,
            marketGroupsObservable,
            topPlayerOddsObservable.mapToOptional(),
            ::SportEventsOfferData,
        )

        // Not tied to the sport state, so these streams stay subscribed across sport and date
        // changes.
        val commonDataObservable = Observable.combineLatest(
            jalvedorProvider.observeSelections(),
            newsProvider.observeNews().mapToOptional(),
            tvChannelsProvider.observeChannels().mapToOptional(),
            getFavoriteTournamentIdsUseCase().asObservable(EmptyCoroutineContext).mapToOptional(),
            uiConfigProvider.observeUiConfig(),
            beltaTixProvider.observeIsEnabled().mapToOptional(),
            beltaTixProvider.observeConfig().mapToOptional(),
            ::SportEventsCommonData,
        )

        // Keyed only on sportId. mapToOptionalWithDefault is given an empty OfferSocialUiData as
        // its default.
        val socialObservable = sportStateManager.observeState()
            .distinctUntilChanged { previous, current -> previous.sportId == current.sportId }
            .switchMap { state -> offerSocialProvider.observeRooms(state.sportId) }
            .mapToOptionalWithDefault(OfferSocialUiData())

        // Everything the mapper needs to build the screen
        val inputObservable = Observable.combineLatest(
            stateObservable,
            offerDataObservable,
            commonDataObservable,
            socialObservable,
            getStaticAssetImageUrlUseCase(),
        ) { state, offerData, commonData, socialData, staticAssetImageUrl ->
            SportEventsMapperInput(
                state,
                offerData,
                commonData,
                socialData,
                staticAssetImageUrl,
                expandedTournamentIds,
                collapsedTournamentIds,
            )
        }

        // doOnNext runs before observeOn, so hideProgress happens on the emitting thread, and only
        // mapToUiState moves to the background scheduler. distinctUntilChanged then skips UI
        // states that are equal to the previous one.
        val uiStateObservable = emitScreenOpenData(inputObservable) { input -> mapper.mapScreenOpenData(input) }
            .doOnNext { view.hideProgress() }
            .observeOn(AppSchedulers.background)
            .map(mapper::mapToUiState)
            .distinctUntilChanged()

        // Errors from any combined stream reach showError through this single subscription.
        subscribeUi(
            uiStateObservable,
            true,
            { uiState -> view.showUiState(uiState) },
            { error -> view.showError(error) },
        )
    }

    override fun getStore(): StateStore<SportEventsState> {
        return store
    }

    // Clearing the filter type is a state update, so the screen is re-mapped through observeData.
    override fun resetFilterState() {
        sportStateManager.store.update { copy(matchListPullFilterType = null) }
    }

    override fun onFilterSelected(filter: FilterOption) {
        // Precondition: the option must be a SportPullFilter whose pullFilter is a
        // MatchListPullFilterType, otherwise a ClassCastException is thrown before anything is
        // logged.
        val pullFilterType = (filter as SportPullFilter).pullFilter as MatchListPullFilterType
        val analyticsKey = pullFilterType.analyticsKey
        val sportId = sportStateManager.store.currentState.sportId.toString()

        // Logged before the store update and read from the current state, so SportId is the sport
        // active at selection time.
        analyticsLogger.logEvent(
            analyticsLogger.paramsOf(
                Pair("Name", analyticsKey),
                Pair("SportId", sportId),
            ),
            "Prematch_Match_List_Filter",
        )

        sportStateManager.store.update { copy(matchListPullFilterType = pullFilterType) }
    }

    // Only roomId goes into the navigation arguments.
    override fun openRoom(roomId: String, roomType: String, roomName: String) {
        view.navigateTo(
            OfferSocialScreenType.ROOM,
            OfferRoomPagerArgsData(roomId)
        )
    }

    override fun submitSuperCombo(
        selections: List<EventJalvedorEntry>,
    ) {
        // Logged before the add call, so the event is recorded even when addSuperCombo later
        // fails.
        analyticsLogger.logEvent(null, "Super_Combo_Take")

        // The source comes from the first selection, and an empty list falls back to UNKNOWN.
        val screenSource = selections?.firstOrNull()?.screenSource
            ?: JalvedorScreenSource.UNKNOWN

        // Success does nothing here, and failures are shown through the view.
        subscribeUi(
            jalvedorProvider.addSuperCombo(selections, screenSource),
            onComplete = {},
            onError = { view.showError(it) },
        )
    }

    // Only FEATURED_EVENTS arguments are logged, while every argument type still reaches the base
    // class afterwards.
    override fun onArgsData(argsData: Any) {
        if (argsData is MatchListArgsData) {
            when (argsData.type) {
                MatchListArgsData.Type.FEATURED_EVENTS -> {
                    // Missing values become -1, so a null sportId is sent as "ax:-1" in
                    // SportIdProvider.
                    val sportId = argsData.sportId ?: -1
                    val numberOfBets = argsData.numberOfBets ?: -1
                    val analyticData = PopularEventsAnalyticData(sportId, numberOfBets)

                    analyticsLogger.logEvent(
                        analyticsLogger.paramsOf(
                            Pair("SportIdProvider", "ax:${analyticData.sportId}"),
                            Pair("NumberOfBets", analyticData.numberOfBets),
                        ),
                        "Popular_Events_See_All",
                    )
                }
                else -> Unit
            }
        }

        super.onArgsData(argsData)
    }

    // Only AdditionalDetailsUiModel items carry details for toStatus, and other items go straight
    // to the base class.
    override fun onEventArgs(argsData: MatchDetailsArgsData, item: Any?) {
        if (item is AdditionalDetailsUiModel) {
            analyticsLogger.toStatus(item)
        }

        super.onEventArgs(argsData, item)
    }

    // Each path calls the base implementation exactly once, either at the early return or at the
    // end.
    override fun onSelectionStateChanged(selectionUiState: BaseSelectionUiState, item: Any?) {
        if (selectionUiState !is EventSelectionUiState) {
            return super.onSelectionStateChanged(selectionUiState, item)
        }

        // Only prematch selections that carry event details are logged as jalvedor additions.
        if (item is AdditionalDetailsUiModel && !selectionUiState.isLive) {
            analyticsLogger.logJalvedorAdd(
                SelectionAnalyticsData(
                    item.eventId,
                    item.eventName,
                    item.sportName,
                    item.categoryName,
                    item.tournamentName,
                    item.marketName,
                    selectionUiState.id.toString(),
                    selectionUiState.name.toString()
                )
            )
        }

        super.onSelectionStateChanged(selectionUiState, item)
    }

    // Handles both the empty-day analytics and the date pick in a single calendar state. Either
    // part may be absent, and a null dateTime leaves the store untouched.
    fun onCalendarStateChanged(uiState: SportEventsCalendarUiState) {
        uiState.emptyAnalytics?.let { emptyAnalytics ->
            analyticsLogger.logEvent(
                analyticsLogger.toParams(emptyAnalytics),
                "Prematch_Calendar_Date_No_Offer",
            )
        }

        // Inside run, date and store resolve to sportStateManager's members, so a new date reaches
        // the date-keyed streams through store.update.
        uiState.dateTime?.let {
            sportStateManager.run {
                // The date is stored and dispatched only when it differs from the current one
                val isSameDate = it == date
                if (!isSameDate) {
                    date = it
                    // The picked value is written as eventTime, and it is this store update that
                    // makes observeData refetch.
                    store.update { copy(eventTime = it) }
                }

                // Marks the calendar closed on every date pick, even when the date is unchanged.
                store.update { copy(isCalendarOpen = false) }
            }
        }
    }

    // Returns the calendar mapper, the same object given to the base class and used in
    // observeData.
    override fun getMatchMapper(): BaseMatchListMapper = mapper

    // Precondition: the state must be a SportEventsState, otherwise the cast throws.
    override fun matchesFilter(state: BaseMatchState): Boolean {
        state as SportEventsState
        // The expected type is RESULTED when T_2.s2 returns true for the state's date and UPCOMING
        // otherwise. The match passes only when filterType equals that type.
        val invertedMatchState = if (T_2.s2(state.date))
            MatchListPullFilterType.RESULTED
        else
            MatchListPullFilterType.UPCOMING
        return state.filterType == invertedMatchState
    }

}
