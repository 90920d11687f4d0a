/*
 * Drives a view that shows a toolbar, a games list and a survey. create() combines the user's
 * country changes, feature flags and inbox state into toolbar data, and observeData() joins table
 * games, their statuses, live table states and service status with feature flags, the user and
 * stateHolder's state. mapper builds toolbar data and list items on an io thread, and the results
 * reach the view on the main thread. Both long-lived subscriptions go into compositeDisposable,
 * and onViewReadyForSurvey shows the first survey emitted. The view is cast to CasinoViewBase at
 * each use, so it must be that type.
 */
package casino.quavera.presenter

import com.norrivia.casino.feature.quavera.model.QuaveRaState
import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import app.flow.collect2.StateStore
import logging.Logger
import casino.live.QuaveRaRepository
import casino.screenopen.CasinoAnalytics
import app.casino.section.CasinoGamesPage
import app.badges.InboxBadgeProvider as MessagesCountProvider
import app.flags.FeatureFlagSource as CasinoAppConfig
import casino.CasinoPresenter
import usermodels.CasinoUser

class QuaveRaPresenter(
    private val mapper: CasinoGameInteractor,
    private val quaveRaInteractor: QuaveRaRepository,
    private val casinoAppConfig: CasinoAppConfig,
    private val casinoUserProvider: UserProvider,
    private val messagesCountProvider: MessagesCountProvider,
    private val casinoAnalyticsEventLogger: CasinoAnalytics,
    private val getQuaveRaSurveyUseCase: GetQuaveRaSurveyUseCase,
) : BasePresenter<CasinoViewBase>(), CasinoPresenter {

    /**
     * Set from every combined emission in observeData before mapping, so it holds the user behind
     * the last processed list; null until then.
     */
    var casinoUser: CasinoUser? = null

    private val stateHolder = StateStore(QuaveRaState(null))

    var items: List<Any>? = null

    var casinoGamesPage: CasinoGamesPage? = null

    override fun create() {
        super.create()
        compositeDisposable += Observables.combineLatest(
            casinoUserProvider.userCountryChanges,
            casinoAppConfig.observeFeatureFlags(),
            messagesCountProvider.observeInboxState(),
        )
            .observeOn(Schedulers.io())
            .map { (isEligibleCountry, featureFlags, inboxState) ->
                mapper.mapToolbar(isEligibleCountry, featureFlags, inboxState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((view as CasinoViewBase)::bindToolbar, Logger.logger::e)
    }

    override fun observeData() {
        val gamesRepository = quaveRaInteractor.gamesRepository
        // Emits only after every source has emitted once; each table-state emission reprocesses
        // the latest games and statuses, since its own value is ignored.
        val tables = Observable.combineLatest(
            gamesRepository.getGames()
                .flatMap { games -> gamesRepository.loadTableStatuses(games) }
                .toObservable(),
            quaveRaInteractor.tableStates,
            quaveRaInteractor.servicesStatusRepository.observeServicesStatus(),
            { games, _, statuses ->
                quaveRaInteractor.processTablesStatuses(games, statuses)
            }
        )
        compositeDisposable += Observable.combineLatest(
            tables,
            casinoAppConfig.observeFeatureFlags(),
            casinoUserProvider.userCountryChanges,
            // Only a new state instance is treated as a change
            stateHolder.distinctUntilChanged { previous, current -> previous === current },
            { games, featureFlags, user, state ->
                QuaveRaDataWrapper(games, featureFlags, user, state)
            }
        )
            .observeOn(Schedulers.io())
            .doOnNext { data -> casinoUser = data.user }
            .map { data -> mapper.processCasinoGames(data) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Holds the list most recently handed to showItems; null until the first one.
                    items = it
                    (view as CasinoViewBase).showItems(it)
                },
                {
                    // An error from any source ends this stream, so no further lists arrive unless
                    // observeData subscribes again.
                    setException()
                }
            )
    }

    override fun onViewReadyForSurvey() {
        // firstOrError takes only the first survey and fails if the flow completes without one.
        getQuaveRaSurveyUseCase.surveyRepository.observeSurvey(QuaveRaSurveyRequest())
            .asObservable()
            .firstOrError()
            .subscribeUi(onSuccess = { survey -> (view as CasinoViewBase).showSurvey(survey) })
    }

}
