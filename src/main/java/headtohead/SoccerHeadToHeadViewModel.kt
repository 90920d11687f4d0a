/*
 * Turns a soccer match's loaded data and five per-section UI states into the rows of the
 * head-to-head list, rebuilding the whole list whenever any of them changes. observeStates joins
 * the interactor's data stream with the sections' StateStores; each combination goes through
 * toResultState, which runs the section mappers in the fixed on-screen order: scores, performance,
 * tournament, last home matches, last away matches. onAction only updates a store or navigates,
 * and the store's new value flows back through the same pipeline to redraw. The page must call
 * observeStates to get any state; fetchActiveSurvey is independent and may open a survey dialog.
 */
package headtohead

import app.input.TournamentInput
import app.matchdetails.headtohead.HeadToHeadPerformanceMapper
import app.matchdetails.headtohead.HeadToHeadSectionMapper
import app.matchdetails.headtohead.HeadToHeadTournamentMapper
import app.matchdetails.headtohead.LastMatchesMapper
import app.matchdetails.headtohead.model.HeadToHeadSectionMapperInputData
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadLastMatchesMapperInputData
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.MatchShort
import emptystate.EmptyStateModel
import headtoheadmodel.HeadToHeadPerformanceInput
import headtohead.input.LastMatchesInput
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import navigation.NavigateAction
import presenter.BasePresenter
import presenter.DefaultHandlers
import presentation.ResultState
import result.DataResult
import state.ErrorState
import survey.ChallengeSource
import surveymapping.toEventState
import surveymodel.SurveyEntityType
import surveymodel.SurveyRequest
import app.flow.collect2.StateStore
import com.norrivia.core.list.CommonAdapterItem
import showmore.ShowMoreState

/**
 * A soccer match's head-to-head page (StatsScreenType.SOCCER_MATCH_DETAILS_H2H, [argsData]): the
 * soccer stats' match, head-to-head and standings ([interactor]) made into the rows of the first
 * commit's soccer section mappers of app.matchdetails.headtohead, in this order: the teams'
 * meetings and wins ([scoresMapper]), their form ([performanceMapper]), the season's table
 * ([tournamentMapper]), then each team's last matches ([lastMatchesMapper]). Each section keeps its
 * own state (folded, its home/away filter), which the user's actions change.
 */
internal class SoccerHeadToHeadViewModel(
    private val interactor: SoccerHeadToHeadInteractor,
    private val argsData: HeadToHeadArgsData.Soccer,
    private val scoresMapper: HeadToHeadSectionMapper,
    private val performanceMapper: HeadToHeadPerformanceMapper,
    private val tournamentMapper: HeadToHeadTournamentMapper,
    private val lastMatchesMapper: LastMatchesMapper,
    private val checkActiveSurveyUseCase: ChallengeSource,
) : BasePresenter(), CouponFooterActions {

    /**
     * Holds the table's chosen filter and chosen table index, both set from onAction.
     */
    private val tournamentState = StateStore(HeadToHeadTournamentState())
    private val performanceState = StateStore(HeadToHeadPerformanceState())
    /**
     * Starts unfolded-flag false; onAction replaces it with a new state carrying the negated flag
     * rather than copying.
     */
    private val scoresState = StateStore(HeadToHeadScoresState(false))
    /**
     * Home and away last matches keep separate stores so each folds and filters on its own, though
     * they share one state type and one mapper.
     */
    private val lastHomeMatchesState = StateStore(HeadToHeadLastMatchesState())
    private val lastAwayMatchesState = StateStore(HeadToHeadLastMatchesState())

    /**
     * The request identifies this match by the args' event, sport and match state, mapped to the
     * survey's event state.
     */
    override fun fetchActiveSurvey() {
        val surveyRequest = SurveyRequest(
            entityType = SurveyEntityType.MATCH,
            entityId = argsData.eventId,
            sportId = argsData.sportId,
            eventState = toEventState(argsData.matchState)
        )
        // Only the first value the survey flow gives is used; if it finishes without one,
        // firstOrError fails and the default error handler gets it instead of a navigation.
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
        // combineLatest emits nothing until each of the six sources has given a value; after that
        // any new data result or section state rebuilds every row. An error thrown while mapping
        // ends in a non-loading empty state.
        subscribeObservable(
            Observable.combineLatest(
                interactor.dataObservable,
                tournamentState,
                performanceState,
                scoresState,
                lastHomeMatchesState,
                lastAwayMatchesState,
            ) { data, tournament, performance, scores, lastHome, lastAway ->
                SoccerHeadToHeadStates(data, tournament, performance, scores, lastHome, lastAway)
            }
                .map { toResultState(it) }
                .observeOn(schedulers.ui),
            { state: ResultState -> resultState(state) },
            { _: Throwable -> resultState(ErrorState(false, EmptyStateModel())) }
        )
    }

    /** The rows of the loaded data in the sections' states; the loading, error or empty state else. */
    private fun toResultState(states: SoccerHeadToHeadStates): ResultState {
        // The interactor already turns load failures into an error DataResult, so both loading and
        // failure arrive here as values.
        val result = states.data
        // With no data yet, the flag is true only while the result has no error: loading shows the
        // progress bar, a failure shows the empty text.
        val data = result.dataOrNull() as? SoccerHeadToHeadData
            ?: return ErrorState(result.errorOrNull() == null, EmptyStateModel())
        val eventDetail = data.eventDetail
        val headToHead = data.headToHead
        // The add order here is the list's on-screen order.
        val items = buildList<Any?> {
            // The scores section depends on whether the match is live and on the scores store's
            // fold flag; its show-more row is re-keyed to SCORES so a tap reaches the scores
            // branch of onAction.
            addAll(
                scoresMapper.mapList(
                    scoresMapper.map(
                        HeadToHeadSectionMapperInputData(
                            h2h = headToHead,
                            shortenedMatch = MatchShort(id = eventDetail.id),
                            config = states.scores,
                            isLiveMatch = eventDetail.matchState == MatchState.MATCHSTATE_LIVE,
                        )
                    )
                ).withShowMoreOf(SCORES)
            )
            // The performance rows follow the performance store's filter.
            addAll(performanceMapper.toItems(performanceMapper.toUiState(HeadToHeadPerformanceInput(headToHead, states.performance))))
            // Standings may be null when the season had none or its call failed; the tournament
            // mapper gets them as they are.
            addAll(tournamentMapper.mapToItems(tournamentMapper.map(TournamentInput(data.standings, states.tournament, eventDetail))))
            addAll(lastMatches(SoccerHeadToHeadLastMatchesMapperInputData.Type.HOME, LAST_HOME_MATCHES, states.lastHome, data))
            addAll(lastMatches(SoccerHeadToHeadLastMatchesMapperInputData.Type.AWAY, LAST_AWAY_MATCHES, states.lastAway, data))
        }
        // Every section mapping to no rows gives the non-loading empty state rather than an empty
        // list.
        return if (items.isEmpty()) ErrorState(false, EmptyStateModel()) else HeadToHeadContentState(items)
    }

    /**
     * One mapper serves both teams; type picks the team and sectionKey names the section. For
     * example LAST_HOME_MATCHES makes the show-more row id
     * head_to_head_last_home_matches_section_show_more_button with that key as its sectionId,
     * which the fragment sends back in CasinoPresenter.
     */
    private fun lastMatches(
        type: SoccerHeadToHeadLastMatchesMapperInputData.Type,
        sectionKey: String,
        state: HeadToHeadLastMatchesState,
        data: SoccerHeadToHeadData,
    ): List<*> = lastMatchesMapper.toListItems(
        lastMatchesMapper.mapModel(LastMatchesInput(type, data.headToHead, data.eventDetail, state, sectionKey))
    ).withShowMoreOf(sectionKey)

    /**
     * These rows with their list's show-more row keyed by its section ([sectionKey]): the soccer
     * HeadToHeadMapper names no section in it and gives each list's the same row id, so that a tap
     * would toggle nothing.
     */
    private fun List<*>.withShowMoreOf(sectionKey: String): List<*> = map { row ->
        val showMore = (row as? CommonAdapterItem)?.data as? ShowMoreState ?: return@map row
        (row as CommonAdapterItem).copy(id = "${sectionKey}_show_more_button", data = showMore.copy(sectionId = sectionKey))
    }

    /** A section's header or show-more folds or unfolds it; a filter changes the section's matches or table. */
    override fun onAction(actionData: HeadToHeadActionData) {
        // Section ids that match no branch are ignored, and the chosen-page action does nothing
        // here.
        when (val action = actionData) {
            is CasinoPresenter -> when (action.sectionId) {
                // This is reached from the scores header, the score row and the re-keyed show-more
                // row, since all of them send SCORES.
                SCORES -> scoresState.updateState { HeadToHeadScoresState(!isToggled) }
                LAST_HOME_MATCHES -> lastHomeMatchesState.updateState { copy(isToggled = !isToggled) }
                LAST_AWAY_MATCHES -> lastAwayMatchesState.updateState { copy(isToggled = !isToggled) }
                // Only a tournament action whose payload is a competition's args opens it; any
                // other payload does nothing.
                TOURNAMENT -> (action.payload as? DravaNiaArgsData)?.let {
                    navigate(NavigateAction(StatsScreenType.COMPETITION_DETAILS, it))
                }
            }
            is TeamClickActionData -> navigate(NavigateAction(StatsScreenType.TEAM_DETAILS, action.argsData))
            is MatchClickActionData -> navigate(NavigateAction(StatsScreenType.MATCH_DETAILS, action.argsData))
            is CompetitionClickActionData -> navigate(NavigateAction(StatsScreenType.COMPETITION_DETAILS, action.argsData))
            is MotionStateAction -> (action.filter as? HeadToHeadHeaderFilter)?.let { filter ->
                when (action.sectionId) {
                    // The filter arrives already copied with the tapped type as selected, so only
                    // that type is stored.
                    PERFORMANCE -> performanceState.updateState { copy(filter = filter.selected) }
                    LAST_HOME_MATCHES -> lastHomeMatchesState.updateState { copy(filter = filter.selected) }
                    LAST_AWAY_MATCHES -> lastAwayMatchesState.updateState { copy(filter = filter.selected) }
                    // The table's filter is named by its standings group.
                    else -> tournamentState.updateState { copy(filter = filter.selected) }
                }
            }
            is TournamentIndexActionData -> tournamentState.updateState { copy(selectedIndex = action.index) }
            is ChatFragment -> Unit
        }
    }

    /** The page's data and its sections' states, as they last came. */
    private data class SoccerHeadToHeadStates(
        val data: DataResult<*>,
        val tournament: HeadToHeadTournamentState,
        val performance: HeadToHeadPerformanceState,
        val scores: HeadToHeadScoresState,
        val lastHome: HeadToHeadLastMatchesState,
        val lastAway: HeadToHeadLastMatchesState,
    )

    /**
     * These strings must equal the section ids the mappers and the fragment put in the actions, or
     * taps fall through onAction unmatched.
     */
    private companion object {
        /** The sections' ids, as the soccer section mappers name them. */
        const val SCORES = "head_to_head_scores_section"
        const val PERFORMANCE = "performance_section"
        /**
         * The tournament id only navigates; the table's filter actions come under their standings
         * group's id and reach the catch-all branch.
         */
        const val TOURNAMENT = "head_to_head_tournament_section"
        const val LAST_HOME_MATCHES = "head_to_head_last_home_matches_section"
        const val LAST_AWAY_MATCHES = "head_to_head_last_away_matches_section"
    }
}
