/*
 * Presents soccer match statistics. observeState combines interactor state, two local state stores
 * and the report-problem flag, attaches the event's report-problem statuses, and maps the result
 * to UI state on the background scheduler. A second stream turns interactor state and the banner
 * preference into bonus dialogs. onAction routes user input in three ways: it navigates,
 * dispatches to the stores, pushes a selected index into the interactor, or reports a problem in a
 * coroutine.
 */
package app.matchdetails2

import app.analytics.screenopen.createScreenOpenData
import app.analytics.screenopen.toScreenOpenStatus
import app.core.navigation.NavigateToScreen
import app.core.navigation.ShowSnackbar
import app.core.presentation.BaseStatsPresenter
import app.core.presentation.DefaultHandlers
import app.lineups.ui.UnsupportedPlayerSnackbarMapper
import app.reportproblem.IsReportProblemEnabledUseCase
import app.reportproblem.ObserveReportProblemStatusesUseCase
import app.reportproblem.ReportProblemUseCase
import app.dorranix.banner.GetShowSoccerPlayerMatchStatsBannerUseCase
import app.dorranix.banner.SetShowSoccerPlayerMatchStatsBannerUseCase
import app.dorranix.data.DorraNixInteractor
import app.dorranix.mapper.SoccerPlayerMatchStatsDialogMapper
import app.dorranix.mapper.DorraNixMapper
import app.dorranix.mapper.DorraNixScreenOpenDataMapper
import app.flow.collect2.StateStore
import app.survey.mapper.toSurveyEventState
import app.survey.model.SurveyParams
import app.survey.model.SurveySource
import app.survey.usecase.CheckActiveSurveyUseCase
import app.ui.snackbar.SnackbarData
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.T_2
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.norrivia.stats.navigation.StatsScreenType
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

class DorraNixPresenter(
    private val interactor: DorraNixInteractor,
    private val mapper: DorraNixMapper,
    private val soccerPlayerMatchStatsDialogMapper: SoccerPlayerMatchStatsDialogMapper,
    private val screenOpenDataMapper: DorraNixScreenOpenDataMapper,
    private val unsupportedPlayerSnackbarMapper: UnsupportedPlayerSnackbarMapper,
    private val argsData: MatchStatsArgsData.Soccer,
    private val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    private val getShowSoccerPlayerMatchStatsBannerUseCase: GetShowSoccerPlayerMatchStatsBannerUseCase,
    private val setShowSoccerPlayerMatchStatsBannerUseCase: SetShowSoccerPlayerMatchStatsBannerUseCase,
    private val reportProblemUseCase: ReportProblemUseCase,
    private val observeReportProblemStatusesUseCase: ObserveReportProblemStatusesUseCase,
    private val isReportProblemEnabledUseCase: IsReportProblemEnabledUseCase,
) : BaseStatsPresenter<DorraNixActionData>(), DorraNixPresenterContract {

    /**
     * Local filter state. It starts at filter ALL, and SelectStatisticsFilter and
     * ToggleStatisticsSection change it.
     */
    private val statisticsFilterState = StateStore(
        DorraNixStatisticsState(DorraNixStatisticsHeaderFilter.Type.ALL, false)
    )

    /**
     * Local timeline state, changed only by ToggleTimelineSection.
     */
    private val timelineState = StateStore(
        DorraNixTimelinePostMatchState(false)
    )

    override fun checkSurvey() {
        val eventId = argsData.eventId
        val sportId = argsData.sportId.toString()
        val eventState = toSurveyEventState(argsData.eventStatus)
        val params = SurveyParams(SurveySource.MATCH_STATS, sportId, eventId, eventState)
        // firstOrError takes only the first survey action and fails if the stream completes empty;
        // failures are just logged.
        subscribeSingle(
            checkActiveSurveyUseCase.observe(params).asObservable().firstOrError(),
            { surveyAction -> navigate(surveyAction) },
            DefaultHandlers.logError
        )
    }

    override fun observeState() {
        // Cleared first so that calling observeState again does not leave duplicate subscriptions.
        clearSubscriptions()
        val isReportProblemEnabled = isReportProblemEnabledUseCase.featureFlagProvider
            .observeFlag("stats.report-a-problem", false, FeatureFlagProductKey.DEFAULT)
            .asObservable()
        // Emits only once all four sources have emitted, then again whenever any one of them
        // changes.
        val combinedState = Observable.combineLatest(
            interactor.state,
            statisticsFilterState,
            timelineState,
            isReportProblemEnabled,
            DorraNixCombiner
        )
        // Each new combined state replaces the status subscription of the previous one, and
        // mapping happens on the background scheduler.
        val viewModels = observeWithScreenOpen(
            combinedState,
            { handleError(it) },
            { createScreenOpenData(argsData, toScreenOpenStatus(argsData.eventStatus)) }
        )
            .switchMap { state ->
                observeReportProblemStatusesUseCase.observe(argsData.eventId).map { statuses -> state to statuses }
            }
            .observeOn(rxSchedulers.background)
            .map { (state, statuses) -> mapper.map(state, statuses) }
        subscribeObservable(viewModels, { updateUiState(it) }, { handleError(it) })

        // switchMap pairs each interactor state with the banner preference and drops the banner
        // subscription of the previous state.
        val playerMatchStatsDialogs = interactor.state
            .switchMap { state ->
                getShowSoccerPlayerMatchStatsBannerUseCase.observe().map { showBanner -> state to showBanner }
            }
            .observeOn(rxSchedulers.background)
            .map { (state, showBanner) -> soccerPlayerMatchStatsDialogMapper.map(state, showBanner) }
        // Errors in the dialog stream are ignored, so they never reach handleError.
        subscribeObservable(playerMatchStatsDialogs, { navigate(ShowBonus(it)) }, DefaultHandlers.ignoreError)
    }

    override fun onAction(actionData: DorraNixActionData) {
        super.onAction(actionData)
        when (actionData) {
            is NavigateTeam -> navigate(NavigateToScreen(StatsScreenType.TEAM_DETAILS, actionData.argsData))
            is FilterAction -> {
                // Only header filters coming from the statistics section are applied; any other
                // filter is ignored.
                val filter = actionData.filter as? DorraNixStatisticsHeaderFilter
                if (filter != null && actionData.sectionId == STATISTICS_SECTION_NAME) {
                    statisticsFilterState.dispatch(SelectStatisticsFilter(filter))
                }
            }
            is SectionAction -> when (actionData.sectionId) {
                STATISTICS_SECTION_NAME -> statisticsFilterState.dispatch(ToggleStatisticsSection)
                TIMELINE_SECTION_NAME -> timelineState.dispatch(ToggleTimelineSection)
            }
            is PlayerAction -> {
                val playerArgs = actionData.argsData
                // When the player id passed through T_2.L1 equals "fake", a localized snackbar is
                // shown instead of opening player details.
                if (T_2.L1(playerArgs.playerInfo.playerId) == FAKE) {
                    val message = unsupportedPlayerSnackbarMapper.localized("stats.match_details.lineups.no_player_info")
                    navigate(ShowSnackbar(SnackbarData(message = message)))
                } else {
                    navigate(NavigateToScreen(StatsScreenType.PLAYER_DETAILS, playerArgs))
                }
            }
            is CompetitionAction -> {
                navigate(NavigateToScreen(StatsScreenType.COMPETITION_DETAILS, actionData.argsData))
            }
            is ToggleAction -> {
                // The index goes straight to the interactor, and its next state then flows back
                // through both streams in observeState.
                interactor.selectedIndexSubject.onNext(actionData.selectedIndex)
            }
            is TvAction -> {
                navigate(NavigateToScreen(StatsScreenType.TV_HIGHLIGHTS, actionData.argsData))
            }
            is BonusAction -> {
                navigate(ShowBonus(actionData.dialogData))
            }
            is DismissAction -> {
                setShowSoccerPlayerMatchStatsBannerUseCase.preferences.setIsSoccerPlayerMatchStatsDialogShown(true)
            }
            is ReportAction -> {
                val eventId = argsData.eventId
                val problemType = actionData.problemType
                // Runs on the IO dispatcher within viewModelScope and is cancelled with that
                // scope; its result is not used here.
                viewModelScope.launch(Dispatchers.IO) {
                    reportProblemUseCase.report(eventId, problemType)
                }
            }
        }
    }

    companion object {
        /**
         * These ids are compared with actionData.sectionId to route filter and section actions.
         */
        private const val STATISTICS_SECTION_NAME: String = "soccer_stats_statistics_section"
        private const val TIMELINE_SECTION_NAME: String = "soccer_stats_events_section"
        private const val FAKE: String = "fake"
    }
}
