/*
 * Drives the in-app game browser: it turns the shared launch state into app bar data and launch
 * commands, and turns app bar taps, game openings and posted page messages into navigation,
 * sharing and events. The launch state lives in the static LaunchGameStateHolder: init replaces
 * it, onCleared nulls it, and launchGameStateSubject recreates it on demand. Streams exist only
 * after bindStreams runs. Each launch command stores its URL in gameToBeLoadedState, which RELOAD
 * reads. shouldLoadGame stops further launches once one has succeeded.
 */
package inappbrowser.launchgame

import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.inappbrowser.ingameoverlay.ui.list.LaunchGameState
import com.norrivia.casino.feature.inappbrowser.launchgame.model.GameToBeLoadedState
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.core.state.StateSubject

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables

import navigation.NavigateAction
import deserializer.MessageDeserializer
import game.GameInteractor
import holder.LaunchGameStateHolder
import launch.LaunchGameInteractor
import mapper.BrowserRedirectMapper
import mapper.GameShareMapper
import mapper.LaunchGameAppBarMapper
import mapper.LaunchGameMapper
import mapper.NetentLaunchGameMapper
import mapper.ScreenOpenDataMapper
import message.BrowserMessageMapper
import presenter.BasePresenter
import presenter.PresenterErrorHandlers
import jersey.shareWithTimeout
import share.ShareManager

internal class LaunchGameViewModel(
    private val argsData: LaunchGameArgsData,
    private val appBarMapper: LaunchGameAppBarMapper,
    private val gameShareMapper: GameShareMapper,
    private val launchGameMapper: LaunchGameMapper,
    private val netentLaunchGameMapper: NetentLaunchGameMapper,
    private val browserRedirectMapper: BrowserRedirectMapper,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
    private val launchGameInteractor: LaunchGameInteractor,
    private val gameInteractor: GameInteractor,
    private val messageDeserializer: MessageDeserializer,
    private val browserMessageMapper: BrowserMessageMapper,
    private val shareManager: ShareManager,
) : BasePresenter(), LaunchGameContract {

    private var request: ApiLaunchGameRequest? = null

    /** The launcher's args, as the browser's redirect mapping reads them. */
    val args: LaunchGameArgsData
        get() = argsData

    /** Whether the game runs in demo mode. */
    val isDemo: Boolean
        get() = argsData.isDemo

    /**
     * True until the first launch result arrives; after that, launchCommands filters out every
     * later request, so later state changes do not launch again.
     */
    private var shouldLoadGame = true

    /**
     * Starts with shouldLoad false, so RELOAD emits nothing while it stays in this state. A launch's
     * command sets it to shouldLoad with the launched game's URL.
     */
    private val gameToBeLoadedState = StateSubject(GameToBeLoadedState(false, null))

    /**
     * Replaces any subject left in the holder, so each new view model starts from a fresh
     * LaunchGameState(null).
     */
    init {
        LaunchGameStateHolder.stateSubject = StateSubject(LaunchGameState(null))
    }

    override fun bindStreams() {
        // The app bar is remapped whenever the user or the launch state changes; the state check
        // compares by reference, so only a new state object triggers a remap, and an equal copy
        // does too.
        val appBarData = Observables.combineLatest(
            gameInteractor.userObservable,
            launchGameStateSubject().distinctUntilChanged { previous, current -> previous === current },
        )
            .observeOn(schedulers().background)
            .map { (user, launchGameState) -> appBarMapper.map(user, launchGameState) }
        subscribeObservable(appBarData, { updateAppBar(it) }, PresenterErrorHandlers.observable)

        loadGameFromArgs(argsData)
        bindBaseStreams()

        // This stream drops only equal consecutive states. For each new state, request is cleared
        // and then set again. While shouldLoadGame holds, the request goes to
        // launchGameInteractor, and switchMapSingle drops a pending launch when a newer state
        // arrives. The command's URL is stored for RELOAD before the command is sent as an event.
        val launchCommands = launchGameStateSubject().distinctUntilChanged()
            .doOnNext { request = null }
            .map { launchGameMapper.mapToRequest(argsData, it) }
            .doOnNext { request = it }
            .filter { shouldLoadGame }
            .switchMapSingle { launchGameInteractor.launchGame(it) }
            .doOnNext { shouldLoadGame = false }
            .observeOn(schedulers().background)
            .map { launchGameMapper.mapToCommand(it) }
            .doOnNext { gameToBeLoadedState.update(GameToBeLoadedState(true, it.url)) }
        // An error ends this chain, so no later state change produces a launch command.
        subscribeObservable(launchCommands, { sendEvent(it) }, { handleError(it) })

        // The mapper runs on subscription, and the empty success handler discards its result.
        val netentGame = Single.fromCallable { netentLaunchGameMapper.map(argsData) }
        subscribeSingle(withOnSuccess(netentGame) { })
    }

    /**
     * Returns null for null data and Unit otherwise. It subscribes only when shouldFilterGames is
     * set and externalGameId is present, fetching that game and passing it to filterGame.
     */
    fun loadGameFromArgs(data: LaunchGameArgsData?): Unit? = data?.let {
        if (it.shouldFilterGames) {
            val externalGameId = it.externalGameId
            if (externalGameId != null) {
                val filterGame = gameInteractor.gameRepository.getGame(externalGameId)
                    .flatMapCompletable { game -> gameInteractor.filterGame(game) }
                subscribeCompletable(filterGame, {}, PresenterErrorHandlers.completable)
            }
        }
    }

    override fun onAction(actionData: LaunchGameActionData) {
        super.onAction(actionData)

        when (actionData) {
            AppBarAction.DEPOSIT -> navigateTo(NavigateAction(CasinoUserScreenType.DEPOSIT, null))

            AppBarAction.SHARE -> {
                val externalGameId = argsData.externalGameId
                if (externalGameId != null) {
                    val gameObservable = launchGameInteractor.gameRepository.getGame(externalGameId).toObservable()
                    // Pairs the config with the game, which is passed through shareWithTimeout
                    // with 1000L. firstOrError keeps only the first pair, so each tap shares at
                    // most once.
                    val shareData = Observables.combineLatest(
                        launchGameInteractor.configObservable,
                        shareWithTimeout(1000L, gameObservable),
                    )
                        .firstOrError()
                        .observeOn(schedulers().background)
                        .map { (config, game) -> gameShareMapper.map(config, game, externalGameId) }
                    subscribeSingle(shareData, shareManager::share, PresenterErrorHandlers.single)
                }
            }

            AppBarAction.BACK -> Unit

            AppBarAction.RELOAD -> {
                // Only states flagged shouldLoad produce a reload command, one for each tap.
                val reloadCommands = gameToBeLoadedState
                    .filter { it.shouldLoad }
                    .take(1)
                    .observeOn(schedulers().background)
                    .map { launchGameMapper.mapToReload(it) }
                // Each tap subscribes anew; a tap made before any launch has set shouldLoad waits
                // until one does.
                subscribeObservable(reloadCommands, { sendEvent(it) }, PresenterErrorHandlers.observable)
            }

            AppBarAction.CLOSE -> Unit

            is OpenGameAction -> {
                // Waits for the first games list in which the opened game maps to available data;
                // until then nothing navigates.
                val screenOpenData = gameInteractor.gamesObservable
                    .map { games -> screenOpenDataMapper.map(games, actionData) }
                    .filter { it.isAvailable }
                    .firstOrError()
                subscribeSingle(
                    screenOpenData,
                    { openData -> navigateTo(browserRedirectMapper.map(openData, actionData)) },
                    PresenterErrorHandlers.single,
                )
            }

            is PostMessageAction -> {
                val message = actionData.message
                if (message != null) {
                    // Deserializing runs on subscription. A failed result reaches the mapper as
                    // null, and an unsupported mapped message completes the Maybe without sending
                    // an event.
                    val browserMessage = Single.fromCallable { messageDeserializer.deserialize(message) }
                        .map { browserMessageMapper.map(it.getOrNull()) }
                        .filter { it.isSupported }
                    subscribeMaybe(browserMessage, { sendEvent(it) })
                }
            }

            else -> Unit
        }
    }

    override fun onCleared() {
        // Nulling the holder makes the next view model or launchGameStateSubject call start from a
        // new subject.
        LaunchGameStateHolder.stateSubject = null
        super.onCleared()
    }

    // The state subject is shared through a static holder and is recreated when it has been cleared.
    @Suppress("UNCHECKED_CAST")
    private fun launchGameStateSubject(): StateSubject<LaunchGameState> {
        // The unchecked cast holds because this class only ever stores a StateSubject of
        // LaunchGameState in the holder.
        if (LaunchGameStateHolder.stateSubject == null) {
            LaunchGameStateHolder.stateSubject = StateSubject(LaunchGameState(null))
        }
        return LaunchGameStateHolder.stateSubject as StateSubject<LaunchGameState>
    }
}
