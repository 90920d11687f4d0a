/*
 * Presenter for the game-details screen that loads one game's details, keeps them combined with
 * the session state, and starts game launches on user actions. start() builds a stream that emits
 * a loading result first and then the request result, with failures mapped into an error result;
 * each item passes through a side-effect consumer and is paired with the latest session state. The
 * pairs are mapped to view models on the default scheduler, and GameDetailsHandler instances
 * render them or clear the loading flag. Action handling calls launchGame, which zips stored
 * details with a license check and passes the pair to LaunchGameConsumer.
 */
package app.gamedetails

import casino.screenopen.CasinoAnalytics
import callbacks.LaunchGameConsumer
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import domain.GameDetailsInteractor
import errors.ErrorResultMapper
import formatting.GameDetailsMapper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import mappers.GameDetailsMapFunction
import pairing.PairCombiner
import presentation.ActionData
import presentation.CommonActions
import presentation.RankingsTypeState
import presenter.BasePresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import reactiveops.SingleErrorFallback
import requests.GameRequestFunction
import result.DataResult
import result.DataResults
import app.jalvedor.UserSessionProvider
import app.gamedetails.GameDetailsActions as ChatMessageActions
import sideeffects.DetailsConsumer
import transform.DataResultMapper

class GameDetailsPresenter(
    val argsData: GameDetailsArgsData,
    val gameDetailsInteractor: GameDetailsInteractor,
    val mapper: GameDetailsMapper,
    val casinoAnalyticsEventLogger: CasinoAnalytics,
) : BasePresenter(), GameDetailsContract {

    /**
     * The state starts with its last flag true; both the render path and the error path in
     * GameDetailsHandler set the same state with the flag false.
     */
    init {
        updateState(RankingsTypeState(2, null, true))
    }

    override fun start() {
        // start() requires a game code in the arguments; a null one throws NullPointerException
        // here before any request is built.
        val gameCode = argsData.gameCode!!
        val interactor = gameDetailsInteractor
        val apiClient = interactor.repository.remoteSource.apiClient
        val service = apiClient.service()
        val requestFunction = GameRequestFunction(apiClient, 3, gameCode)
        val request = j_2(service, requestFunction, 0)
        val errorFactory = DataResults.errorFactory
        val resultMapper = DataResultMapper(1)
        val mapped = j_2(request, resultMapper, 1)
        val errorMapper = ErrorResultMapper(1, errorFactory)
        // Failures are turned into an error result instead of ending the stream.
        val withFallback = SingleErrorFallback(1, mapped, errorMapper, null)
        val results = withFallback.toObservable()
        // concat subscribes to the request stream only after the loading item completes, so
        // subscribers always see the loading result before any data or error result.
        val withLoading = Observable.concat(Observable.just(DataResult.loading()), results)
        val consumer = DetailsConsumer(7, interactor)
        // DetailsConsumer receives every item, loading included, before combining; the error and
        // completion slots use no-op handlers.
        val withSideEffect = ObservableDoOnEach(withLoading, consumer, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        val sessionState = interactor.sessionState
        // combineLatest emits nothing until both sources have emitted once; after that, a new
        // session state re-emits with the most recent details result, and a new result is paired
        // with the latest session.
        val combined = Observable.combineLatest(withSideEffect, sessionState, PairCombiner.combineLatestPair)
        val observed = combined.observeOn(schedulers().defaultScheduler)
        val mapFunction = GameDetailsMapFunction(14, this)
        val viewModels = V_2(observed, mapFunction, 1)
        // The first handler renders each mapped item; the second casts whatever it receives to
        // Throwable and clears the loading flag.
        observe(viewModels, GameDetailsHandler(this, 0), GameDetailsHandler(this, 1))
    }

    fun launchGame(data: LaunchGameArgsData) {
        val interactor = gameDetailsInteractor
        val firstDetails = H_2(interactor.details)
        val apiDetails = interactor.apiDetails
        // listOfNotNull yields an empty list when apiDetails or its provider is null, so the
        // license check is still called, just with no providers.
        val list = listOfNotNull(apiDetails?.provider)
        val licenses = (interactor.userSession as UserSessionProvider).checkGameLicenses(list)
        val mapFunction = GameDetailsMapFunction(15, interactor)
        val mappedLicenses = j_2(licenses, mapFunction, 1)
        // zip waits for both sources and emits one pair; a failure in either goes to handler kind
        // 2, which emits ActionNone.
        val zipped = Single.zip(firstDetails, mappedLicenses, PairCombiner.zipPair)
        observeSingle(zipped, LaunchGameConsumer(this, 6, data), GameDetailsHandler(this, 2))
    }

    override fun onActionData(actionData: ActionData) {
        // Any action that is not a GameDetailsActionData throws ClassCastException here; the base
        // class handles the action before the branch below.
        val data = actionData as GameDetailsActionData
        super.onActionData(data)
        when (data) {
            // Real play passes false for both flags, and the demo branches pass true for both; a
            // null game name stays null rather than becoming a string.
            ChatMessageActions.PlayForReal -> launchGame(LaunchGameArgsData(argsData.gameId, argsData.gameCode, false, false, argsData.gameName?.toString(), null))
            ChatMessageActions.PlayDemo -> launchGame(LaunchGameArgsData(argsData.gameId, argsData.gameCode, true, true, argsData.gameName?.toString(), null))
            ChatMessageActions.PlayDemoConfirmed -> {
                // This completable is handed to observeCompletable, and launchGame runs right
                // after on the same call without waiting for it.
                val completable = Single.just(false)
                    .subscribeOn(schedulers().defaultScheduler)
                    .observeOn(schedulers().defaultScheduler)
                    .ignoreElement()
                observeCompletable(completable, false)
                launchGame(LaunchGameArgsData(argsData.gameId, argsData.gameCode, true, true, argsData.gameName?.toString(), null))
            }
            // Close emits the same ActionNone that a failed launch emits.
            ChatMessageActions.Close -> emitAction(CommonActions.ActionNone)
        }
    }
}
