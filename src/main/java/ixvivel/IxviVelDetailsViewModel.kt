/*
 * Builds the jackpot details screen state and handles the screen's user actions. Six sources feed
 * one mapper call that produces each screen state: feature flags, the user's country, the jackpot
 * details for the id in the navigation args, a pending game launch, the selected tab and the rules
 * state. The result is exposed as uiState, which starts from a loading state. onAction changes the
 * local tab, pending-launch and game-cache state and logs analytics, and the state flows among
 * these feed back into uiState.
 */
package ixvivel

import androidx.lifecycle.viewModelScope
import asyncutils.asNavigationSource
import baseviewmodel.BaseViewModel
import casinoanalytics.CasinoAnalyticsEventLogger
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.analytics.model.IxviVelAnalyticsLocation
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType
import com.norrivia.casino.feature.jackpots.details.model.SelectedJackpotDetailsFilterState
import flowextensions.eager
import gamelaunch.LaunchGameNavigationUseCase
import jackpotdetails.GetIxviVelDetailsUseCase
import jackpotmapper.IxviVelDetailsScreenMapper
import jackpotui.RulesState
import jackpotwidget.GameSelectedAction
import jackpotwidget.GameSwipeAction
import jackpotwidget.GamesAction
import jackpotwidget.LaunchGameAction
import jackpotwidget.LaunchGameAltAction
import jackpotwidget.OpenPrizesAction
import jackpotwidget.PrizeClickAction
import jackpotwidget.PrizeDetailsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import java.util.concurrent.ConcurrentHashMap
import loginsnackbar.LoginSnackbarMapper
import providers.CasinoUserProvider
import providers.FeatureFlagsProvider

class IxviVelDetailsViewModel(
    configProvider: FeatureFlagsProvider,
    casinoUserProvider: CasinoUserProvider,
    argsData: IxviVelDetailsArgsData,
    getIxviVelDetailsUseCase: GetIxviVelDetailsUseCase,
    private val ixviVelDetailsScreenMapper: IxviVelDetailsScreenMapper,
    private val loginSnackbarMapper: LoginSnackbarMapper,
    private val getLaunchGameNavigationUseCase: LaunchGameNavigationUseCase,
    private val analyticsEventLogger: CasinoAnalyticsEventLogger,
) : BaseViewModel<IxviVelDetailsUiState, IxviVelAction>(), IxviVelDetailsActions {

    /**
     * Starts null and is set to the launched game's args by the callback that launchGame passes to
     * subscribe; the mapper receives it as pendingLaunchGame.
     */
    private val pendingLaunchGame = MutableStateFlow<LaunchGameArgsData?>(null)

    /**
     * The first tab shown comes from the navigation args; later changes go only through
     * selectFilter.
     */
    private val filterState = MutableStateFlow(
        SelectedJackpotDetailsFilterState(
            argsData.selectedTab,
        )
    )
    private val rulesState = MutableStateFlow(RulesState())
    /**
     * Keyed by gameId, so a later selection of the same game overwrites the earlier entry. The map
     * is concurrent because it is written from a viewModelScope coroutine and read inside the
     * mapping lambda, which runs on the Default dispatcher.
     */
    private val cachedGames: MutableMap<String, SelectedGameUiState?> = ConcurrentHashMap()

    private val configState = configProvider.observeFeatureFlags()
        .asFlow()
        .distinctUntilChanged()
        .eager()

    val uiState: StateFlow<IxviVelDetailsUiState>

    init {
        // Adding Dispatchers.Default moves the mapping work off the main thread, while
        // viewModelScope still cancels it when the view model is cleared.
        val scope = viewModelScope + Dispatchers.Default

        val countryState = casinoUserProvider.userCountryChanges
            .asFlow()
            .distinctUntilChanged()
            .eager()

        // The lambda maps the six values named by its parameters into screen state, and
        // gameGridRevamp is read from the same flags value. cachedGames is a plain map rather than
        // a flow, so the lambda sees whatever entries it holds when it next runs. The
        // distinctUntilChanged that follows drops mapped states equal to the previous one.
        val ixviVelDetailsState = T_2.z1(
            configState,
            countryState,
            getIxviVelDetailsUseCase(argsData.id),
            pendingLaunchGame,
            filterState,
            rulesState,
        ) { appPreferences, countryCode, details, pendingLaunchGame, filterState, rulesState ->

            ixviVelDetailsScreenMapper.toUiState(
                screenData = IxviVelDetailsScreenData(
                    details = details,
                    appPreferences = appPreferences,
                    filterState = filterState,
                    cachedGames = cachedGames,
                    pendingLaunchGame = pendingLaunchGame,
                    isGameGridRevampEnabled = appPreferences.gameGridRevamp,
                    countryCode = countryCode,
                    rulesUiState = rulesState.map(),
                ),
            )
        }
            .distinctUntilChanged()

        // onStart shows loading before the first mapped state arrives. WhileSubscribed(5000) keeps
        // the upstream running for five seconds after the last collector leaves, so a quick
        // resubscribe skips reloading. StateFlow drops the onStart loading value because it equals
        // the initial value.
        uiState = ixviVelDetailsState
            .onStart { emit(IxviVelDetailsLoadingUiState) }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), IxviVelDetailsLoadingUiState)
    }

    override fun onAction(action: IxviVelAction) {
        // The base handling runs before the screen-specific branches below.
        super.onAction(action)

        when (action) {
            is WidgetAction -> {
                // Four widget actions switch the tab before logging: the three prize actions
                // select PRIZES and GamesAction selects GAMES.
                when (val widgetAction = action.action) {
                    is OpenPrizesAction -> {
                        selectFilter(IxviVelDetailsScreenTabType.PRIZES)
                        analyticsEventLogger.logOnIxviVelPrizesClick(widgetAction.button)
                    }

                    is PrizeClickAction -> {
                        selectFilter(IxviVelDetailsScreenTabType.PRIZES)
                        analyticsEventLogger.logOnIxviVelPrizeClick(widgetAction.itemId)
                    }

                    is PrizeDetailsAction -> {
                        selectFilter(IxviVelDetailsScreenTabType.PRIZES)
                        analyticsEventLogger.logOnPrizeDetailsClick(widgetAction.button)
                    }

                    is GamesAction -> {
                        selectFilter(IxviVelDetailsScreenTabType.GAMES)
                        analyticsEventLogger.logOnIxviVelGamesClick(widgetAction.button)
                    }

                    is LaunchGameAction -> {
                        // If args is null, the action neither launches a game nor logs anything.
                        widgetAction.args?.let {
                            launchGame(it)
                            analyticsEventLogger.logOnIxviVelGameClick(
                                gameName = widgetAction.name,
                                location = IxviVelAnalyticsLocation.JACKPOTS_DETAILS.value,
                                gameId = it.gameId
                            )
                        }
                    }

                    is LaunchGameAltAction -> {
                        widgetAction.args?.let {
                            launchGame(it)
                            analyticsEventLogger.logOnFeaturedGamesClick(
                                gameName = widgetAction.name,
                                location = IxviVelAnalyticsLocation.JACKPOTS_DETAILS.value,
                                gameId = it.gameId
                            )
                        }
                    }

                    is GameSelectedAction -> {
                        // The cache write runs in a launched coroutine while the analytics call
                        // below runs immediately, so the log can happen before the entry is
                        // stored.
                        viewModelScope.launch {
                            cachedGames[widgetAction.launchGameArgsData.gameId] = widgetAction.launchGameArgsData.selectedGame
                        }

                        val gameUiState = widgetAction.launchGameArgsData.selectedGame
                        analyticsEventLogger.logOnFeaturedGamesClose(
                            gameName = gameUiState.name,
                            gameId = gameUiState.id,
                        )
                    }

                    GameSwipeAction -> {
                        analyticsEventLogger.logEvent(null, "Game_Jackpot_Swipe")
                    }
                }
            }

            is SelectFilterClick -> {
                // Only this path logs Jackpot_Filter, and it logs before switching the tab. Tab
                // switches that come from widget actions send their own widget events instead.
                val type = action.selectedFilter
                analyticsEventLogger.logEvent(
                    analyticsEventLogger.createParams(Pair("type", type.value)),
                    "Jackpot_Filter",
                )
                selectFilter(type)
            }
        }
    }

    /**
     * The navigation source from the use case goes to subscribe together with a callback that
     * records args as the pending launch, which the mapper then receives.
     */
    private fun launchGame(args: LaunchGameArgsData) {
        subscribe(
            { pendingLaunchGame.value = args },
            getLaunchGameNavigationUseCase(args.launchData).asNavigationSource(),
        )
    }

    private fun selectFilter(
        type: IxviVelDetailsScreenTabType,
    ) {
        // update applies the copy atomically and keeps the other filter fields. Choosing the tab
        // that is already selected yields an equal value, so MutableStateFlow emits nothing.
        filterState.update { current -> current.copy(selectedTab = type) }
    }
}
