/*
 * Drives the jackpot hub screen. loadHub collects a localized title and a combined stream of
 * feature flags, mapped jackpot feeds and a refresh signal. handleAction turns hub UI actions into
 * details navigation, game launches and analytics events. hubState and refreshSignal are created
 * with the view model and reused by every loadHub call, while the feed chain is rebuilt on each
 * call. The click types that DispatchingFunction kinds 1 to 4 build are handled here when they
 * arrive as the action of a JackpotHubUiAction.
 */
package casino.jackpots

import casinoanalytics.CasinoAnalyticsEventLogger
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import callbacks.ViewModelCallback
import com.norrivia.casino.analytics.model.IxviVelAnalyticsLocation
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType
import com.norrivia.casino.navigation.model.CasinoScreenType
import providers.FeatureFlagsProvider as CasinoApiConfigProvider
import feedflow.FeedFlow
import flowcombine.TripleCombiner
import promotions.MappedFlow
import flows.StartActionFlow
import flows.ValueFlows
import flowutils.FlowUtils
import gamelaunch.LaunchGameNavigationUseCase
import jackpotactions.JackpotCardClick
import jackpotactions.JackpotGameClick
import jackpotactions.JackpotGameSelect
import jackpotactions.JackpotGamesClick
import jackpotactions.JackpotInfoClick
import jackpotactions.JackpotPrizesClick
import jackpotactions.JackpotSwipe
import jackpotactions.JackpotWinnerGameClick
import jackpotfeeds.JackpotHubJackpotFeedsUseCase
import jackpot.JackpotsRepository as JackpotFeedsRepository
import jackpothub.AppBarMapper
import jackpothub.JackpotHubListMapper
import ui.ActionData
import screen.NavigateToScreen as NavigationCommand
import flows.FlowSharing
import loginsnackbar.LoginSnackbarMapper
import kotlinx.coroutines.rx3.asFlow

class JackpotHubViewModel(
    configProvider: CasinoApiConfigProvider,
    val getHubJackpotFeedsUseCase: JackpotHubJackpotFeedsUseCase,
    val appBarMapper: AppBarMapper,
    val listMapper: JackpotHubListMapper,
    val loginSnackbarMapper: LoginSnackbarMapper,
    val getLaunchGameNavigationUseCase: LaunchGameNavigationUseCase,
    val analyticsEventLogger: CasinoAnalyticsEventLogger,
) : BaseViewModel(), HubActions {
    /**
     * Third input of the combined hub flow, created with an initial null value.
     */
    val refreshSignal = ValueFlows.create(null)

    /**
     * Feature flags from the config provider, converted from Rx with asFlow, with consecutive
     * duplicates dropped and shared through FlowSharing.shareLatest.
     */
    val hubState = FlowSharing.shareLatest(
        FlowUtils.distinctUntilChanged(configProvider.observeFeatureFlags().asFlow()),
        0L,
        3,
    )

    override fun loadHub() {
        val header = FlowUtils.flowOf(appBarMapper.localize("games.jackpots.hub.title"))
        // The title flow and the combined hub flow are collected by separate HubFlowCollector
        // instances, told apart by their second argument.
        collectFlow(HubFlowCollector(this, 0), header)
        // The use case's repository is cast to JackpotsRepository; any other repository type
        // throws ClassCastException.
        val feedsRepository = getHubJackpotFeedsUseCase.repository as JackpotFeedsRepository
        val feeds = feedsRepository.observeFeeds(null)
        val feedFlow = FeedFlow(feeds, 1, feedsRepository.source)
        val mappedFeeds = MappedFlow(feedFlow, 9)
        // Flags, mapped feeds and the refresh signal are merged by TripleCombiner. The result is
        // then wrapped with HubFlowStartBlock and passed through FlowUtils.catchErrors with
        // HubFlowErrorBlock before being collected.
        val combinedFlow = FlowUtils.combine(hubState, mappedFeeds, refreshSignal, TripleCombiner(this, null, 1))
        val startedFlow = StartActionFlow(HubFlowStartBlock(this, null), combinedFlow)
        val resultFlow = FlowUtils.catchErrors(HubFlowErrorBlock(this, null), startedFlow)
        collectFlow(HubFlowCollector(this, 1), resultFlow)
    }

    fun launchGame(gameArgs: LaunchGameArgsData) {
        val permissionFlow =
            FlowUtils.toFlow(getLaunchGameNavigationUseCase.checkLaunchGamePermission(gameArgs.gameId))
        // The use case's permission check is turned into a flow and collected by a
        // ViewModelCallback that carries gameArgs. DispatchingFunction kind 0 shows one path for
        // such args: it stores a LAUNCH_GAME target and navigates this view model to login.
        collectFlow(ViewModelCallback(this, 10, gameArgs), permissionFlow)
    }

    fun openJackpotDetails(tabType: IxviVelDetailsScreenTabType, jackpotUid: String) {
        navigate(NavigationCommand(CasinoScreenType.JACKPOT_DETAILS, IxviVelDetailsArgsData(tabType, jackpotUid)))
    }

    override fun handleAction(actionData: ActionData) {
        // The base class sees every action first; only JackpotHubUiAction gets further handling
        // here.
        super.handleAction(actionData)
        when (actionData) {
            is JackpotHubUiAction -> when (val hubAction = actionData.action) {
                is JackpotCardClick -> {
                    // Card, prizes and info clicks all open the details screen on the PRIZES tab;
                    // only games clicks open GAMES.
                    openJackpotDetails(IxviVelDetailsScreenTabType.PRIZES, hubAction.jackpotId)
                    analyticsEventLogger.logJackpotCardClick(hubAction.analyticsData)
                }
                is JackpotPrizesClick -> {
                    openJackpotDetails(IxviVelDetailsScreenTabType.PRIZES, hubAction.jackpotId)
                    analyticsEventLogger.logJackpotPrizesClick(hubAction.analyticsData)
                }
                is JackpotInfoClick -> {
                    openJackpotDetails(IxviVelDetailsScreenTabType.PRIZES, hubAction.jackpotId)
                    analyticsEventLogger.logJackpotInfoClick(hubAction.analyticsData)
                }
                is JackpotGamesClick -> {
                    openJackpotDetails(IxviVelDetailsScreenTabType.GAMES, hubAction.jackpotId)
                    analyticsEventLogger.logJackpotGamesClick(hubAction.analyticsData)
                }
                is JackpotGameClick -> {
                    // When launchArgs is null, nothing happens, not even the analytics call.
                    hubAction.launchArgs?.run {
                        launchGame(this)
                        analyticsEventLogger.logJackpotGameClick(
                            hubAction.analyticsData,
                            IxviVelAnalyticsLocation.JACKPOTS_HUB.value,
                            hubAction.launchArgs!!.gameName,
                        )
                    }
                }
                is JackpotWinnerGameClick -> {
                    hubAction.launchArgs?.run {
                        launchGame(this)
                        analyticsEventLogger.logJackpotWinnerGameClick(
                            hubAction.analyticsData,
                            IxviVelAnalyticsLocation.JACKPOTS_HUB.value,
                            hubAction.launchArgs!!.gameName,
                        )
                    }
                }
                is JackpotGameSelect -> {
                    // The selection is handed to SelectGameCoroutine in viewModelScope, and the
                    // selected game's id and name are logged right after that call.
                    FlowUtils.launchCoroutine(
                        viewModelScope,
                        null,
                        null,
                        SelectGameCoroutine(this, hubAction, null),
                        3,
                    )
                    val selectedGame = hubAction.gameSelection.selectedGame
                    analyticsEventLogger.logJackpotGameSelect(
                        selectedGame.gameId,
                        selectedGame.gameName,
                    )
                }
                // JackpotSwipe is matched by equality rather than by type and only logs an event.
                JackpotSwipe -> {
                    analyticsEventLogger.logEvent(null, "Game_Jackpot_Swipe")
                }
            }
        }
    }
}
