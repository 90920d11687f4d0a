/*
 * Drives the games list screen. onCreated and onStarted subscribe Rx pipelines that combine
 * product, user, config, category, game, jackpot and countdown sources and map them on the
 * background scheduler. ScreenEventHandler then pushes the results back to the screen as survey
 * navigation, app-bar state, list UI state or screen state. User actions arrive in onAction and
 * either rewrite the shared GamesStateHolder.state, launch a game, or navigate. The pipelines read
 * that state, and potsDropState is written by the PotsDropCountdownJob coroutines tracked in
 * pendingJobs and read by the games pipeline.
 */
package app.casino.games

import analytics.CasinoAnalyticsLogger
import appbar.AppBarMapFunction
import viewmodel.BaseViewModel
import base.ErrorHandlers
import category.GamesCategory
import com.norrivia.casino.analytics.model.IxviVelAnalyticsLocation
import com.norrivia.casino.feature.games.model.GamesListArgsData
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.core.link.GameDeepLinkData
import flowext.FlowExt
import gamelaunch.LaunchGameConsumer
import gamesinteractor.CategoriesCombiner
import gamesinteractor.GamesCombiners
import gamesinteractor.GamesListInteractor
import gamesmapper.GamesAppBarMapper
import gamesmapper.GamesListMapper
import gamesmapper.GamesUiStateMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import jackpot.JackpotsData
import ixvivel.GameCardClick
import ixvivel.GameClick
import ixvivel.GameSelected
import ixvivel.GamesClick
import ixvivel.IxviVelAction
import ixvivel.PrizesClick
import ixvivel.PrizesDetailsClick
import ixvivel.RulesClick
import ixvivel.Swiped
import jackpotsync.JackpotTransform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import logging.EventLogger
import potsdrop.PotsDropCountdownState
import refresh.RefreshFilter
import rxext.RxExt
import ui.ActionData
import screen.LoadingState
import screen.NavigateToScreen
import survey.GetGamesListSurveyUseCase
import surveyquery.SurveyQuery
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class GamesListViewModel(
    val argsData: GamesListArgsData,
    val mapper: GamesListMapper,
    val uiStateMapper: GamesUiStateMapper,
    val appBarMapper: GamesAppBarMapper,
    val gamesListInteractor: GamesListInteractor,
    val eventLogger: EventLogger,
    val getGamesListSurveyUseCase: GetGamesListSurveyUseCase,
    val analyticsEventLogger: CasinoAnalyticsLogger,
) : BaseViewModel(), GamesListContract {
    /**
     * Filled by ScreenEventHandler from the refreshed GamesState just before the RELOAD
     * navigation.
     */
    var pendingDeepLink: GameDeepLinkData? = null
    /**
     * Set on refresh. GamesStateMapper restarts pot countdowns only in jackpot categories whose id
     * equals this one's, so while it is null only categories with a null api id match.
     */
    var selectedCategory: GamesCategory? = null
    /**
     * Time left per pot, keyed by pot id. Each countdown job replaces only its own entry, and the
     * games pipeline combines the latest map into every mapping.
     */
    val potsDropState = MutableStateFlow(PotsDropCountdownState())
    /**
     * Holds one job per pot id. A new countdown cancels the stored job for that id before taking
     * its place.
     */
    val pendingJobs = LinkedHashMap<String, Job>()

    /**
     * Only the first survey value is used, and handler kind 0 treats it as a survey id to open the
     * survey dialog. If the source completes empty, firstOrError fails the Single and the shared
     * single error handler gets it.
     */
    override fun onCreated() {
        val useCase = getGamesListSurveyUseCase
        val surveyStream = useCase.repository.observeSurvey(SurveyQuery()).asObservable().firstOrError()
        val surveyHandler = ScreenEventHandler(0, this)
        subscribeSingle(
            surveyStream,
            surveyHandler,
            ErrorHandlers.forSingle,
        )
    }

    override fun onStarted() {
        val interactor = gamesListInteractor
        val userProvider = interactor.userProvider
        // combineLatest waits until all three sources have emitted once, then re-emits on any
        // change. The mapped value reaches handler kind 2 as a GamesAppBarState.
        val appBarSource = Observable.combineLatest(
            interactor.productStream,
            userProvider.observe(),
            interactor.configStream,
            GamesCombiners.appBar
        )
        subscribe(
            appBarSource
                .observeOn(schedulers().background)
                .map(AppBarMapFunction(16, appBarMapper)),
            ScreenEventHandler(2, this),
            ErrorHandlers.forStream,
        )

        // distinctUntilChanged skips a combined categories value equal to the previous one. Paired
        // with the shared games state, it feeds GamesStateMapper kind 1, which builds the
        // GamesListUiState for handler kind 3.
        val categoriesSource = Observable.combineLatest(
            interactor.categoriesStream,
            interactor.gamesStream,
            interactor.configStream,
            interactor.productStream,
            userProvider.observe(),
            CategoriesCombiner.instance
        ).distinctUntilChanged()
        // The same holder that onAction updates, so selections and refreshes flow into this
        // pipeline and into the games pipeline below.
        val gamesState = GamesStateHolder.state
        subscribe(
            Observables.combineLatest(categoriesSource, gamesState.distinctUntilChanged())
                .observeOn(schedulers().background)
                .map(GamesStateMapper(1, this)),
            ScreenEventHandler(3, this),
            ErrorHandlers.forStream,
        )

        val jackpotsRepository = interactor.jackpotsRepository
        // Only distinct jackpot values pass on, and the stream is wrapped with JackpotsData.EMPTY
        // before joining the games sources.
        val jackpotsFlow = FlowExt.distinctValues(
            FlowExt.transformLatestWith(
                jackpotsRepository.source.observe().asFlow(),
                JackpotTransform(null, jackpotsRepository, 3)
            )
        )
        val jackpots = RxExt.withDefault(jackpotsFlow.asObservable(), JackpotsData.EMPTY)
        // GamesCombiners.games merges these five inputs into the GamesListData that
        // GamesStateCombiner receives first.
        val gamesSource = Observable.combineLatest(
            jackpots,
            interactor.categoriesStream,
            interactor.gamesStream,
            interactor.configStream,
            interactor.productStream,
            GamesCombiners.games
        )
        // The interval re-emits every second so pot countdowns are mapped again.
        val gamesStateKey = Observable.combineLatest(
            gamesSource,
            gamesState,
            potsDropState.asObservable(),
            Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, schedulers().background),
            GamesStateCombiner
        )
        // Only this pipeline goes through applyLifecycle and GamesErrorHandler, so its failures
        // put the screen into the error state. Its mapper also relaunches pot countdown jobs on
        // every emission, which means at least once per tick.
        subscribe(
            applyLifecycle(gamesStateKey)
                .observeOn(schedulers().background)
                .map(GamesStateMapper(0, this)),
            ScreenEventHandler(1, this),
            GamesErrorHandler(this),
        )
    }

    /**
     * Takes only the first combined product and config value and hands it, with the args, to
     * LaunchGameConsumer. A failure goes to the shared single handler.
     */
    fun launchGame(gameDeepLinkData: LaunchGameArgsData) {
        val interactor = gamesListInteractor
        val launchStream = Observables.combineLatest(interactor.productStream, interactor.configStream)
            .firstOrError()
        val launchHandler = LaunchGameConsumer(this, 7, gameDeepLinkData)
        subscribeSingle(
            launchStream,
            launchHandler,
            ErrorHandlers.forSingle,
        )
    }

    /**
     * Used by the four jackpot detail clicks. The tab type and jackpot id travel as the args of
     * the JACKPOT_DETAILS screen.
     */
    fun openJackpotDetails(
        screenType: IxviVelDetailsScreenTabType,
        jackpotId: String,
    ) {
        navigate(
            NavigateToScreen(
                CasinoScreenType.JACKPOT_DETAILS,
                IxviVelDetailsArgsData(screenType, jackpotId)
            )
        )
    }

    override fun onAction(actionData: ActionData) {
        // The cast throws for any ActionData that is not a GamesListActionData. Base handling runs
        // before the screen-specific branches.
        val screenEvent = actionData as GamesListActionData
        super.onAction(screenEvent)
        when (screenEvent) {
            RefreshAction -> {
                // Refresh shows loading and reads the current games state once. Only if
                // RefreshFilter passes it does handler kind 4 store deep link and category and
                // navigate RELOAD; otherwise the Maybe completes empty and nothing else happens.
                postState(LoadingState(2, null, false))
                val store = GamesStateHolder.state
                val selectedGame = store.firstOrError().filter(RefreshFilter(3, this))
                subscribeMaybe(selectedGame, ScreenEventHandler(4, this))
            }

            is SelectGameAction -> {
                // Writes the selection into the shared state that both onStarted pipelines
                // observe.
                GamesStateHolder.state.update(androidx.compose.ui.node.a_2(16, screenEvent))
            }

            is GameClickAction -> {
                val args = screenEvent.args
                // A click without args is ignored, unlike LaunchGameAction, whose args are passed
                // straight through.
                if (args != null) {
                    launchGame(args)
                }
            }

            is LaunchGameAction -> {
                launchGame(gameDeepLinkData = screenEvent.args)
            }

            is UpdateGameAction -> {
                GamesStateHolder.state.update(androidx.compose.ui.node.a_2(17, screenEvent))
            }

            is IxviVelActionData -> {
                handleOfferAction(action = screenEvent.action)
            }

            // Deposit and account open user screens with no args.
            DepositClickAction -> {
                navigate(NavigateToScreen(CasinoUserScreenType.DEPOSIT, null))
            }

            AccountClickAction -> {
                navigate(NavigateToScreen(CasinoUserScreenType.ACCOUNT, null))
            }

            is OpenSearchAction -> {
                navigate(NavigateToScreen(CasinoScreenType.SEARCH, screenEvent.searchArgs))
            }

            else -> {}
        }
    }

    /**
     * The four jackpot clicks open a details tab and log analytics after navigating. Game clicks
     * launch only when args are present and report JACKPOTS_DETAILS as the source. GameSelected
     * writes the new selection into the shared state and logs it, and a swipe is only logged.
     */
    private fun handleOfferAction(action: IxviVelAction) {
        val analyticsLogger = analyticsEventLogger
        when (action) {
            is PrizesClick -> {
                // Both prize actions open the PRIZES tab and differ only in the analytics call.
                openJackpotDetails(
                    screenType = IxviVelDetailsScreenTabType.PRIZES,
                    jackpotId = action.jackpotId
                )
                analyticsLogger.logPrizesClick(action.analyticsData)
            }

            is PrizesDetailsClick -> {
                openJackpotDetails(
                    screenType = IxviVelDetailsScreenTabType.PRIZES,
                    jackpotId = action.jackpotId
                )
                analyticsLogger.logPrizesDetailsClick(action.analyticsData)
            }

            is RulesClick -> {
                openJackpotDetails(
                    screenType = IxviVelDetailsScreenTabType.RULES,
                    jackpotId = action.jackpotId
                )
                analyticsLogger.logRulesClick(action.analyticsData)
            }

            is GamesClick -> {
                openJackpotDetails(
                    screenType = IxviVelDetailsScreenTabType.GAMES,
                    jackpotId = action.jackpotId
                )
                analyticsLogger.logGamesClick(action.analyticsData)
            }

            is GameClick -> {
                val game = action.args
                // Without args nothing is launched or logged.
                if (game != null) {
                    launchGame(gameDeepLinkData = game)
                    val source = IxviVelAnalyticsLocation.JACKPOTS_DETAILS.value
                    analyticsLogger.logGameClick(action.analyticsData, source, game.gameId)
                }
            }

            is GameCardClick -> {
                val game = action.args
                if (game != null) {
                    launchGame(gameDeepLinkData = game)
                    val source = IxviVelAnalyticsLocation.JACKPOTS_DETAILS.value
                    analyticsLogger.logGameCardClick(action.analyticsData, source, game.gameId)
                }
            }

            is GameSelected -> {
                val wrapperState = action.wrapper
                val gameUiState = wrapperState.commonState
                // Builds a SelectGameAction from the wrapper re-selected at the new position,
                // keeping the screen type and top components of its common state.
                val selectAction = SelectGameAction(
                    wrapperState.withSelected(action.position),
                    gameUiState.screenType,
                    gameUiState.topComponents
                )

                // The same update path that onAction uses for SelectGameAction.
                GamesStateHolder.state.update(androidx.compose.ui.node.a_2(16, selectAction))
                // Read from the result of withSelected, not the original wrapper.
                val selectedGameUi = wrapperState.withSelected(action.position).selectedState

                analyticsLogger.logGameSelected(selectedGameUi.gameId, selectedGameUi.gameName)
            }

            Swiped -> {
                // Swipes carry no data, so the event is logged under a fixed name with a null
                // first argument.
                analyticsLogger.logSwipe(null, "Game_Jackpot_Swipe")
            }

            else -> {}
        }
    }
}
