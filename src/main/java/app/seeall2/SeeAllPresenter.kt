/*
 * Builds the view state of a see-all casino screen from several reactive sources, and launches
 * games. initialize records a screen-open event from the args. For the CASINO and ALL types it
 * also combines the games stream with recently played games and wraps the result with
 * IndexedFunction 20 on the background scheduler. It joins that with user, config, the local
 * SeeAllState holder and the messages count, and hands each result to IndexedFunction 21 on the io
 * scheduler. Results reach the presenter consumer on the main thread. launchGame subscribes
 * GameLaunchConsumer to the config stream and UserLaunchConsumer to the user stream, each with the
 * default error consumer.
 */
package app.seeall2

import account.MessagesCountManager
import app.session.UserManager
import appconfig.ConfigManager
import callables.IndexedCallable
import casinoanalytics.AnalyticsEventLogger
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import com.norrivia.casino.feature.seeall.model.SeeAllType
import com.norrivia.casino.feature.seeall.model.state.SeeAllState
import combiners.IndexedCombiner
import consumers.PresenterConsumer
import functions.IndexedFunction
import gamelaunch.GameLaunchConsumer
import games.GamesManager
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import logging.LoggingConsumer
import messages.MessagesCountProvider
import presentation.DefaultErrorConsumer
import presentation.RxPresenter
import providers.ConfigProvider
import providers.UserProvider
import recentgames.RecentlyPlayedGamesManager
import seeallmapping.SeeAllMapper
import statestore.StateObservable
import userlaunch.UserLaunchConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class SeeAllPresenter(
    configProvider: ConfigProvider,
    val analyticsEventLogger: AnalyticsEventLogger,
    userProvider: UserProvider,
    val mapper: SeeAllMapper,
    val gamesManager: GamesManager,
    val recentlyPlayedGamesManager: RecentlyPlayedGamesManager,
    val argsData: SeeAllArgsData,
    val messagesCountProvider: MessagesCountProvider
) : RxPresenter(), SeeAllContract {

    /**
     * Local UI state that starts as CASINO with no selection. It is one of the combined sources,
     * so each new state value triggers a fresh combination.
     */
    val stateHolder = StateObservable(SeeAllState(SeeAllType.CASINO, null, null))

    /**
     * Repeated equal user values are dropped before wrapping, so only real changes reach the
     * combine and the game launch.
     */
    val userObservable = wx.g_2.K3(1000L, (userProvider as UserManager).userSubject.distinctUntilChanged())

    val configObservable = wx.g_2.K3(1000L, (configProvider as ConfigManager).observeConfig().distinctUntilChanged())

    override fun initialize() {
        val screenData = io.reactivex.rxjava3.internal.operators.single.a_2(1, IndexedCallable(5, this))
        RxPresenter.trackScreenOpen(this, mapScreenData(screenData, SeeAllScreenDataMapper.INSTANCE))
        // Types other than CASINO and ALL subscribe to nothing here, so no view state is produced
        // for them.
        when (argsData.type) {
            SeeAllType.CASINO, SeeAllType.ALL -> {
                val gamesWithRecent = Observable.combineLatest(
                    gamesManager.observeGames(null),
                    recentlyPlayedGamesManager.observeRecentlyPlayed(),
                    bR.a_2.c
                )
                val games = V_2(gamesWithRecent.observeOn(schedulers().background), IndexedFunction(20, this), 1)
                val messagesCount = (messagesCountProvider as MessagesCountManager).observeMessagesCount()
                // combineLatest emits nothing until all five sources have emitted at least once,
                // then re-emits whenever any one of them changes.
                val combined = Observable.combineLatest(
                    userObservable, games, configObservable, stateHolder, messagesCount,
                    IndexedCombiner(1, this)
                ).observeOn(Schedulers.io())
                val disposable = V_2(combined, IndexedFunction(21, mapper), 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(schedulers().background)
                    .subscribe(
                        PresenterConsumer(10, this),
                        LoggingConsumer(uU.c_2.a, 24),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                    )
                // The subscription is kept in the inherited disposables rather than being dropped.
                disposables.add(disposable)
            }
            else -> {}
        }
    }

    fun launchGame(data: LaunchGameArgsData, state: SelectedGameUiState) {
        // Real money is the negation of the demo flag and is handed to the config-side consumer
        // together with the selected game state.
        val isRealMoney = !data.isDemo
        val errorConsumer = DefaultErrorConsumer.INSTANCE
        subscribeSingle(H_2(configObservable), GameLaunchConsumer(isRealMoney, this, state, 3), errorConsumer)
        subscribeSingle(H_2(userObservable), UserLaunchConsumer(data, 17, this), errorConsumer)
    }
}
