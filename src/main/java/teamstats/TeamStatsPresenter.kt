/*
 * Loads a team's statistics, turns them into UI models for the team stats screen, and checks
 * whether a survey should be offered. observeData builds a REST fetch and routes it through a
 * request cache. It combines that with the mutable view state and the remote-config image base
 * URL, maps each combination off the main thread, and delivers the result to
 * TeamStatsResultConsumer on the main thread. The fragment mutates the shared view state and
 * pushes it through viewStateSubject to trigger a remap.
 */
package teamstats

import app.analytics2.AnalyticsTracker
import assetrequests.AssetRequest
import assetrequests.AssetRequestType
import cache.RequestCache
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.TeamStatistics
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import rxdisposables.DisposableUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import mappers.TeamStatsMapper
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import schedulers.SchedulersProvider
import teamdetails.TeamDetailsStatsMapper
import app.teamstats.TeamStatsState
import surveys.ChallengeSource
import teams.TeamRestManager
import teams.TeamRestManagerImpl

class TeamStatsPresenter(
    val argsData: TeamDetailsStatsArgsData.General,
    val teamsDataManager: TeamRestManager,
    val mapper: TeamStatsMapper,
    val screenOpenDataMapper: TeamDetailsStatsMapper,
    val analyticsManager: AnalyticsTracker,
    val checkActiveSurveyUseCase: ChallengeSource,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : TeamStatsViewModel, BasePresenter<TeamStatsView>() {

    /**
     * Last statistics seen by the mapping step and read by the fragment for analytics; it is
     * written on an io thread and stays null until the first load.
     */
    var teamStatistics: TeamStatistics? = null

    /** The mapper of the statistics' rows (its flag mapper and localization), as DispatchFunction's mode 21 reads it. */
    val statsMapper: TeamStatsMapper
        get() = mapper

    /**
     * A single mutable instance whose fields are changed in place rather than replaced.
     */
    val viewState: TeamStatsState =
        TeamStatsState()

    /**
     * Replays the current state to new subscribers, so combineLatest has a state value from the
     * start.
     */
    val viewStateSubject: BehaviorSubject<TeamStatsState> = BehaviorSubject.createDefault(viewState)

    override fun observeData() {
        val disposables = compositeDisposable
        val teamId = T_2.J1(argsData.teamId)
        val teamsManager = teamsDataManager as TeamRestManagerImpl
        val restSource = teamsManager.restSource
        // Nothing is fetched until subscription; the chain gets the API, requests the statistics,
        // then hands successful results to the manager.
        val teamStatisticsSingle = restSource.restApi()
            .flatMap { api -> restSource.getTeamStatistics(api, teamId) }
            .doAfterSuccess { statistics -> teamsManager.onTeamStatisticsLoaded(teamId, statistics) }
        // Wraps the fetch in the team statistics cache, keyed by the same teamId.
        val teamStatisticsObservable =
            RequestCache.observe(teamsManager.teamStatisticsCache, teamId, teamStatisticsSingle, true)
        val imageUrlObservable = getStaticAssetImageUrlUseCase.observeRemoteConfigRx()

        // combineLatest emits only after all three sources have emitted once, then again whenever
        // any one emits, so a state push remaps the last statistics without a new fetch.
        val disposable = Observables.combineLatest(teamStatisticsObservable, viewStateSubject, imageUrlObservable)
            .observeOn(SchedulersProvider.io)
            .map { (statistics, state, baseImageUrl) ->
                teamStatistics = statistics
                mapper.mapUIModels(statistics, state, baseImageUrl)
            }
            .subscribeOn(SchedulersProvider.io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeamStatsResultConsumer(this, 0), TeamStatsResultConsumer(this, 1))
        DisposableUtils.addDisposable(disposables, disposable)
    }

    /**
     * Takes only the first value from the survey flow; an empty flow becomes an error that is just
     * logged. On success the slug goes to the consumer with action 2 for navigation.
     */
    override fun onViewReadyForSurvey() {
        val request = AssetRequest(AssetRequestType.TEAM, argsData.teamId)
        val disposable = checkActiveSurveyUseCase(request)
            .asObservable(EmptyCoroutineContext)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(SchedulersProvider.io)
            .subscribe(
                TeamStatsResultConsumer(this, 2),
                Consumer<Throwable> { Logger.d(it) }
            )
        DisposableUtils.trackDisposable(compositeDisposable, disposable)
    }
}
