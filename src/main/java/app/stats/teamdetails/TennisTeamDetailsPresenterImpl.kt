/*
 * Presenter for the team details screen. observeData reads team details, emits screen-open
 * analytics and loads rankings on the io scheduler. It then delivers list models or errors to the
 * view on the main thread through TeamDetailsStreamHandler. The other entry points check for an
 * active survey, or log analytics events before navigating to another team's details or to the
 * rankings dialog. Navigation casts the view to TennisTeamDetailsFragment, so it needs that view
 * type.
 */
package app.stats.teamdetails

import actions.SwitchAction
import remote.config.domain.ObserveRemoteConfigRxUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsDialogScreenType
import com.norrivia.stats.navigation.StatsScreenType
import interactor.TeamDetailsInteractor
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.e_2
import mapper.TeamDetailsMapper
import rankings.TennisRankingItem
import app.bonus.ui2.AppUtils
import screenopen.ScreenOpenDataMapper
import stats.analytics.StatsEventLogger
import statsrest.DravaNiaRepository
import survey.ActiveSurveyRequest
import survey.model.SurveyScreen
import survey.ChallengeSource

class TennisTeamDetailsPresenterImpl(
    val teamDetailsArgsData: TeamDetailsArgsData,
    val teamDetailsInteractor: TeamDetailsInteractor,
    val statsRestManager: DravaNiaRepository,
    val mapper: TeamDetailsMapper,
    val screenOpenDataMapper: ScreenOpenDataMapper,
    val statsAnalyticsLogger: StatsEventLogger,
    val checkActiveSurveyUseCase: ChallengeSource,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<TennisTeamDetailsView>(), TennisTeamDetailsPresenter {

    override fun observeData() {
        val observable = teamDetailsInteractor.observeTeamDetails()
        val combine = emitScreenOpenData(
            observable,
            ScreenOpenDataFunction(this),
            ScreenOpenFallbackFunction(this),
        )
        // The kind-1 handler maps each team details emission to its rankings-and-list observable,
        // and the cast fits the type that flatMap expects.
        val load = combine.observeOn(rxSchedulers.io).flatMap(TeamDetailsStreamHandler(this, 1) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
        val screenOpen = load.observeOn(rxSchedulers.main).subscribeOn(rxSchedulers.io)
        // Kind 0 shows each list model, kind 1 logs an error and shows the empty screen, and
        // completion does nothing.
        val subscription = screenOpen.subscribe(
            TeamDetailsStreamHandler(this, 0),
            TeamDetailsStreamHandler(this, 1),
            Functions.EMPTY_ACTION,
        )
        // The subscription is kept in compositeDisposable together with the presenter's other
        // subscriptions.
        AppUtils.addDisposable(compositeDisposable, subscription)
    }

    override fun onViewReadyForSurvey() {
        val sportId = teamDetailsArgsData.teamInfo.sportId
        // A null sportId gives a null screen parameter rather than a string.
        val params = ActiveSurveyRequest(SurveyScreen.TEAM_DETAILS, sportId?.toString())
        // firstOrError keeps only the first result and errors if the source completes without one.
        val single = e_2.b(checkActiveSurveyUseCase.execute(params), EmptyCoroutineContext).firstOrError()
        single.subscribeUi(onSuccess = SwitchAction(1, this))
    }

    override fun onUiStateChanged(uiState: TennisRankingItem) {
        // IDs are compared as strings, so tapping the current team's own row logs nothing and does
        // not navigate.
        if (uiState.teamId.toString() != T_2.J1(teamDetailsArgsData.teamInfo.teamId)) {
            val params = arrayOf(
                "team_id" to T_2.J1(teamDetailsArgsData.teamInfo.teamId),
                "name" to teamDetailsArgsData.teamInfo.teamName,
                "sport_id" to teamDetailsArgsData.teamInfo.sportId,
            )
            // openTennisRankings sends the same team_id, name and sport_id parameters.
            val bundle = statsAnalyticsLogger.createBundle(*params)
            statsAnalyticsLogger.analytics.logEvent("Tennis_Team_Stats_Ranking_Player_Click", bundle)
            (view as TennisTeamDetailsFragment).navigateTo(StatsScreenType.TEAM_DETAILS, uiState.teamDetailsArgsData)
        }
    }

    override fun openTennisRankings(argsData: TennisRankingsArgsData) {
        val params = arrayOf(
            "team_id" to T_2.J1(teamDetailsArgsData.teamInfo.teamId),
            "name" to teamDetailsArgsData.teamInfo.teamName,
            "sport_id" to teamDetailsArgsData.teamInfo.sportId,
        )
        val bundle = statsAnalyticsLogger.createBundle(*params)
        statsAnalyticsLogger.analytics.logEvent("Tennis_Team_Stats_Ranking", bundle)
        (view as TennisTeamDetailsFragment).navigateTo(StatsDialogScreenType.TENNIS_RANKINGS, argsData)
    }
}
