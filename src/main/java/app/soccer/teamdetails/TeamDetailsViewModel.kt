/*
 * Team-details presenter state held in BehaviorSubject relays that onPause wires together.
 * Interactor team details feed nextMatchIdRelay, and each new overview drives three request
 * pipelines that fill the form, season and super-stats relays. combineLatest then joins those four
 * relays with the app config into one wrapper pushed to the presenter subject. Each step's
 * behavior comes from TeamDetailsHandler instances, pairing a switch-map or success type with its
 * error type, and each subscription is added to disposables.
 */
package app.soccer.teamdetails

import com.peldeto.proto.soccer.TeamOverview
import config.ConfigProvider
import core.mvp.BasePresenter
import interactor.SoccerTeamDetailsInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import model.SeasonTopPlayers
import offer.OfferProvider
import result.DataResult
import result.LoadResult
import disposables.addDisposable
import app.soccer.SoccerRepository as StatsRestManager

class TeamDetailsViewModel(
    val soccerTeamDetailsInteractor: SoccerTeamDetailsInteractor,
    val statsRestManager: StatsRestManager,
    val offerProvider: OfferProvider,
    val configProvider: ConfigProvider,
): BasePresenter() {
    /**
     * Latest team overview from the interactor; all four downstream pipelines read from it.
     */
    val nextMatchIdRelay: BehaviorSubject<TeamOverview> = BehaviorSubject.create()

    val formStatsRelay: BehaviorSubject<LoadResult<Any>> = BehaviorSubject.create()
    val seasonStatsRelay: BehaviorSubject<LoadResult<List<SeasonTopPlayers>>> = BehaviorSubject.create()

    val superStatsRelay: BehaviorSubject<DataResult<Any>> = BehaviorSubject.create()

    /**
     * Starts at 0, so subscribers receive a tab value before any selection is made.
     */
    val selectedTabRelay: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    init {
        // The subject must exist before the combined pipeline's handlers call requireSubject.
        subject = BehaviorSubject.create()
    }

    override fun onPause() {
        val scheduler = Schedulers.io()

        // Types 8 and 9 route each response or error into nextMatchIdRelay.
        soccerTeamDetailsInteractor.observeTeamDetails()
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                TeamDetailsHandler(this, 8),
                TeamDetailsHandler(this, 9),
                Functions.EMPTY_ACTION)
            .also { disposables.addDisposable(it) }

        // The first distinctUntilChanged stops an equal overview from restarting the offer
        // request; the second drops repeated equal results before they reach formStatsRelay.
        nextMatchIdRelay.distinctUntilChanged()
            .switchMap(TeamDetailsHandler(this, 0))
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                TeamDetailsHandler(this, 2),
                TeamDetailsHandler(this, 3),
                Functions.EMPTY_ACTION)
            .also { disposables.addDisposable(it) }

        nextMatchIdRelay.distinctUntilChanged()
            .switchMap(TeamDetailsHandler(this, 1))
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                TeamDetailsHandler(this, 4),
                TeamDetailsHandler(this, 5),
                Functions.EMPTY_ACTION)
            .also { disposables.addDisposable(it) }

        // Overviews are compared only by next-match id, so super stats restart just when the next
        // match changes; unlike the other chains, no schedulers are set.
        nextMatchIdRelay.distinctUntilChanged(TeamOverviewHelper.TEAM_OVERVIEW_EQUALITY)
            .switchMap(TeamDetailsHandler(this, 2))
            .distinctUntilChanged()
            .subscribe(
                TeamDetailsHandler(this, 6),
                TeamDetailsHandler(this, 7),
                Functions.EMPTY_ACTION)
            .also { disposables.addDisposable(it) }

        // combineLatest emits only once all five sources have emitted, then again on every new
        // value from any of them.
        Observable.combineLatest(
            nextMatchIdRelay,
            formStatsRelay,
            seasonStatsRelay,
            superStatsRelay,
            configProvider.observeConfig(),
            TeamOverviewHelper.TEAM_OVERVIEW_COMBINER)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                TeamDetailsHandler(this, 0),
                TeamDetailsHandler(this, 1),
                Functions.EMPTY_ACTION)
            .also { disposables.addDisposable(it) }
    }
}
