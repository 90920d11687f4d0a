/*
 * Builds the head-to-head screen state and handles its user actions. Six StateStore section states
 * are merged into HeadToHeadStates, then combined with the interactor's data stream and the
 * remote-config stream. The result passes through bindState, is mapped to a ResultState on the UI
 * scheduler and is pushed through resultState. onAction feeds back into this chain: it either
 * rewrites one section store, so the combined stream emits again, or navigates, or sends an id
 * into the interactor's selectedIdSubject. fetchActiveSurvey runs on its own and opens a survey
 * dialog for this match.
 */
package headtohead

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadCupState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.rx3.asObservable
import presenter.BasePresenter
import presenter.DefaultHandlers
import interactor.HeadToHeadInteractor
import app.stats.headtohead.HeadToHeadMapper
import mapper.ScreenOpenDataMapper
import model.HeadToHeadStates
import model.ScreenOpenContent
import app.flow.collect2.StateStore
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import survey.ChallengeSource
import surveymodel.SurveyEntityType
import surveymodel.SurveyRequest
import surveymapping.toEventState
import analyticsmapper.CompetitionTableMapper
import competitionmapping.competitionKey
import seltato.SeltaToAnalyticsModel
import navigation.NavigateAction
import state.ErrorState
import presentation.ResultState

/**
 * argsData supplies the event, sport, match state, competition and team ids. They are used for the
 * survey request and as the last fallback for analytics data when the loaded content lacks those
 * values.
 */
class HeadToHeadViewModel(
    private val interactor: HeadToHeadInteractor,
    internal val mapper: HeadToHeadMapper,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
    private val argsData: HeadToHeadArgsData.General,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter(), CouponFooterActions {

    /**
     * Observable.combineLatest emits nothing until every source has emitted, so each store starts
     * from a default section state rather than being left empty.
     */
    private val tournamentState = StateStore(HeadToHeadTournamentState())
    /**
     * The cup and scores states start as false. A toggle replaces the whole state with the negated
     * flag instead of copying it, so false becomes true, and a second tap turns it back to false.
     */
    private val cupState = StateStore(HeadToHeadCupState(false))
    private val performanceState = StateStore(HeadToHeadPerformanceState())
    private val scoresState = StateStore(HeadToHeadScoresState(false))
    /**
     * Home and away lists use separate stores, so toggling or filtering one list leaves the other
     * untouched.
     */
    private val lastHomeMatchesState = StateStore(HeadToHeadLastMatchesState())
    private val lastAwayMatchesState = StateStore(HeadToHeadLastMatchesState())

    /**
     * The survey lookup is scoped to this match: entity type MATCH, the event id as a string, the
     * sport, and the event state derived from the match state.
     */
    override fun fetchActiveSurvey() {
        val surveyRequest = SurveyRequest(
            entityType = SurveyEntityType.MATCH,
            entityId = argsData.eventId.toString(),
            sportId = argsData.sportId,
            eventState = toEventState(argsData.matchState)
        )
        // firstOrError takes only the first survey id, so later emissions of the flow cannot
        // reopen the dialog. If the flow completes without emitting, a NoSuchElementException
        // reaches DefaultHandlers.errorHandler.
        subscribeSingle(
            checkActiveSurveyUseCase.observeActiveSurvey(surveyRequest).asObservable().firstOrError(),
            { surveyId: String ->
                navigate(NavigateAction(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(surveyId)))
            },
            DefaultHandlers.errorHandler
        )
    }

    override fun observeStates() {
        resetPending()
        // A new value from any of the three sources rebuilds the whole screen. mapLoading yields
        // screen-open data built from argsData while content is loading. The mapper builds it from
        // the loaded ScreenOpenContent, or from argsData when there is no content.
        subscribeObservable(
            bindState(
                events = Observables.combineLatest(
                    interactor.dataObservable,
                    Observable.combineLatest(
                        tournamentState,
                        cupState,
                        performanceState,
                        scoresState,
                        lastHomeMatchesState,
                        lastAwayMatchesState
                    ) { tournamentState, cupState, performanceState, scoresState, lastHomeMatchesState, lastAwayMatchesState ->
                        HeadToHeadStates(
                            tournamentState,
                            cupState,
                            performanceState,
                            scoresState,
                            lastHomeMatchesState,
                            lastAwayMatchesState
                        )
                    },
                    getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
                ),
                mapLoading = {
                    CompetitionTableMapper.toScreenOpenData(argsData, CompetitionTableMapper.toMatchStatus(argsData.matchState))
                },
                mapper = { (dataResult) ->
                    val screenOpenContent = dataResult.dataOrNull() as ScreenOpenContent?
                    screenOpenContent?.run {
                        // Each id is resolved through a chain of fallbacks. For the competition
                        // key, the chain is competitionSource's competition, then
                        // fallbackCompetitionSource's competition, then argsData.competitionId.
                        // For the home team, it is match.team1, then headToHead.team1, then
                        // argsData.team1Id. For example, with both teams null, argsData.team1Id is
                        // used.
                        SeltaToAnalyticsModel(
                            sport = T_2.k3(match.sportId),
                            matchId = match.platformId,
                            // A present source whose key maps to null does not fall back to the next one
                            competitionKey = competitionSource.competition?.competitionKey()
                                ?: fallbackCompetitionSource.competition.let { if (it != null) it.competitionKey() else argsData.competitionId },
                            homeTeamId = match.team1?.let { T_2.l3(it.id) }
                                ?: headToHead.team1.let { if (it != null) T_2.l3(it.id) else argsData.team1Id },
                            awayTeamId = match.team2?.let { T_2.l3(it.id) }
                                ?: headToHead.team2.let { if (it != null) T_2.l3(it.id) else argsData.team2Id },
                            matchState = CompetitionTableMapper.toMatchStatus(match.matchState)
                        )
                    } ?: CompetitionTableMapper.toScreenOpenData(argsData, CompetitionTableMapper.toMatchStatus(argsData.matchState))
                }
            )
                .observeOn(schedulers.ui)
                .map { mapper.mapToResultState(it) },
            { state: ResultState ->
                resultState(state)
                // onStateEmitted follows every delivered state, including the error state below.
                onStateEmitted()
            },
            { error: Throwable ->
                resultState(ErrorState(true, mapper.error(error)))
                // An error ends the Rx chain. After that, section toggles and filter changes no
                // longer reach the screen unless observeStates is called again.
                onStateEmitted()
            }
        )
    }

    /**
     * Section ids are matched as plain strings, and an id with no matching branch does nothing.
     * "head_to_head_tournament_section" behaves differently by action type: on CasinoPresenter it
     * navigates to competition details, and on MotionStateAction it changes the tournament filter.
     */
    override fun onAction(actionData: HeadToHeadActionData) {
        when (val state = actionData) {
            is CasinoPresenter -> when (state.sectionId) {
                "head_to_head_cup_section" -> cupState.updateState { HeadToHeadCupState(!isToggled) }
                "head_to_head_scores_section" -> scoresState.updateState { HeadToHeadScoresState(!isToggled) }
                "head_to_head_tournament_section" -> navigate(NavigateAction(StatsScreenType.COMPETITION_DETAILS, state.payload as DravaNiaArgsData))
                "head_to_head_last_home_matches_section" -> lastHomeMatchesState.updateState { copy(isToggled = !isToggled) }
                "head_to_head_last_away_matches_section" -> lastAwayMatchesState.updateState { copy(isToggled = !isToggled) }
            }
            is TeamClickActionData -> navigate(NavigateAction(StatsScreenType.TEAM_DETAILS, state.argsData))
            is MatchClickActionData -> navigate(NavigateAction(StatsScreenType.MATCH_DETAILS, state.argsData))
            is ChatFragment -> interactor.selectedIdSubject.onNext(state.id)
            is CompetitionClickActionData -> navigate(NavigateAction(StatsScreenType.COMPETITION_DETAILS, state.argsData))
            is MotionStateAction -> if (state.filter is HeadToHeadHeaderFilter) {
                // A filter is applied only when it is a HeadToHeadHeaderFilter. Only its selected
                // value is copied into the store, and every other field is kept. In the tournament
                // store, the filter and selectedIndex, which is set by TournamentIndexActionData,
                // are independent fields.
                when (state.sectionId) {
                    "performance_section" -> performanceState.updateState { copy(filter = (state.filter as HeadToHeadHeaderFilter).selected) }
                    "head_to_head_tournament_section" -> tournamentState.updateState { copy(filter = (state.filter as HeadToHeadHeaderFilter).selected) }
                    "head_to_head_last_home_matches_section" -> lastHomeMatchesState.updateState { copy(filter = (state.filter as HeadToHeadHeaderFilter).selected) }
                    "head_to_head_last_away_matches_section" -> lastAwayMatchesState.updateState { copy(filter = (state.filter as HeadToHeadHeaderFilter).selected) }
                }
            }
            is TournamentIndexActionData -> tournamentState.updateState { copy(selectedIndex = state.index) }
        }
    }
}
