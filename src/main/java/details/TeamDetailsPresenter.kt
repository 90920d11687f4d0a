/*
 * Loads a team's matches and turns them into the list shown on the team details screen. Each
 * TeamMatches result feeds a combineLatest of four sources: the matches, the summaryWidgets state,
 * the cup of one chosen match and a static asset image url, which combiner packs into a
 * CombinedState. TennisPlayerActivityMapper maps that state into a view model that is handed to
 * the view, while an error becomes an empty screen built by the same mapper. The subscription is
 * kept in the presenter's composite disposable.
 */
package details

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable
import app.table.ui.CompetitionStateAction
import stats.analytics.StatsEventLogger
import app.flow.collect2.StateStore
import app.tennis.playeractivity.ScreenOpenDataMapper
import app.tennis.playeractivity.TennisPlayerActivityMapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.MatchShort
import com.ixvavan.TeamMatches
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.analytics.model.SeltaToAnalyticsModel
import com.norrivia.stats.feature.playerdetails.tennis.activity.model.TennisPlayerActivityState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import competition.CompetitionDetailsRepository
import competition.CupByIdRequest
import competition.CupBySeasonRequest
import fragment.BaseFragment
import input.ActivityInput
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import logging.Logger
import rxext.RxDisposables
import screenopen.ScreenOpenFallbackFactory
import app.util2.CombinedState
import remote.config.domain.ObserveRemoteConfigRxUseCase
import listdata.BaseViewModel

class TeamDetailsPresenter(
    val statsRestManager: CompetitionDetailsRepository,
    val teamDetailsArgsData: TeamDetailsArgsData,
    val mapper: TennisPlayerActivityMapper,
    val screenOpenDataMapper: ScreenOpenDataMapper,
    val statsAnalyticsLogger: StatsEventLogger,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<ScreenView>(), ScreenPresenter {

    /**
     * Second source of the combineLatest, starting from a state holding null; once all sources
     * have emitted, each new value here rebuilds the view model with the latest matches, cup and
     * url.
     */
    val summaryWidgets = StateStore(TennisPlayerActivityState(null))

    override fun observeData() {
        val disposables = compositeDisposable
        val teamId = T_2.J1(teamDetailsArgsData.teamInfo.teamId)
        val teamMatches = statsRestManager.getTeamMatches(teamId)
        // flatMapObservable: combines the matches, the UI state, the cup of the first match and the image url
        val activityData = SingleFlatMapObservable(teamMatches, { matches: TeamMatches ->
            val matchesSource = Observable.just(matches)
            val stateSource = summaryWidgets
            // The lambda below receives the match that combinerVariant picks, the first one after
            // sorting with MatchOrderComparator; an empty match list makes first() throw.
            val cupSource = V_2(Observable.just(matches).observeOn(rxSchedulers.io), combinerVariant, 1)
                .N { match: MatchShort ->
                    val cupRequest = if (match.cupId != null) {
                        val cupId = match.cupId!!
                        // flatMap into the cup request by id
                        j_2(statsRestManager.apiConfig(), CupByIdRequest(0, statsRestManager, cupId), 0)
                    } else {
                        val sportId = match.sportId
                        // Missing parts default to 0, so a match with no cupId and no tournament
                        // asks CupBySeasonRequest for tournament 0 alongside its real sport,
                        // category, competition and season ids.
                        val categoryId = match.category?.id ?: 0
                        val competitionId = match.competition?.id ?: 0
                        val tournamentId = match.tournament?.id ?: 0
                        val seasonId = match.season?.id ?: 0
                        // flatMap into the cup request by sport, category, competition, tournament and season
                        j_2(
                            statsRestManager.apiConfig(),
                            CupBySeasonRequest(statsRestManager, sportId, categoryId, competitionId, tournamentId, seasonId, 0),
                            0,
                        )
                    }
                    cupRequest.s()
                }
                // Empty cup when loading fails
                .D(Cup())
            // combineLatest waits until all four sources have emitted once, then emits on any
            // later change; the argument order must match combiner's parameters.
            Observable.combineLatest(matchesSource, stateSource, cupSource, getStaticAssetImageUrlUseCase.execute(), combiner)
        })
        val disposable = V_2(
            emitScreenOpenData(activityData, CompetitionStateAction(27, this), ::createScreenOpenFallbackData)
                .C(rxSchedulers.io),
            { value: Any ->
                val combined = value as CombinedState<*, *, *, *>
                // The casts read CombinedState in combiner's order: first matches, second state,
                // third cup, fourth image url; reordering either side breaks them, and the !!
                // below throws if state, cup or url is null.
                val matches = combined.first as TeamMatches
                val state = combined.second as TennisPlayerActivityState?
                val cup = combined.third as Cup?
                val imageUrl = combined.fourth as String?
                mapper.mapToViewModel(ActivityInput(matches, state!!, cup!!, imageUrl!!))
            },
            1,
        )
            .C(rxSchedulers.main)
            .K(
                { viewModel: BaseViewModel ->
                    (view as BaseFragment<*>).updateListData(viewModel, null)
                },
                { error: Throwable ->
                    Logger.logger.d(error)
                    val screenView = view
                    // The throwable itself decides the empty-screen content, after it has been
                    // logged.
                    val emptyScreen = mapper.setScreenState(error)
                    (screenView as BaseFragment<*>).showEmptyScreen(emptyScreen)
                },
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
            )
        // Registering the subscription here ties its lifetime to the presenter's composite
        // disposable.
        RxDisposables.addTo(disposables, disposable)
    }

    /**
     * Supplies the fallback analytics model, built from teamDetailsArgsData alone;
     * emitScreenOpenData receives it as a function reference.
     */
    private fun createScreenOpenFallbackData(): SeltaToAnalyticsModel =
        ScreenOpenFallbackFactory.create(teamDetailsArgsData)
}
