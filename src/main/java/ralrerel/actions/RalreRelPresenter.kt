/*
 * Runs the soccer team standings screen: it checks once for an active survey, builds the view
 * model, and turns user actions into state changes or navigation. observeScreenState combines the
 * interactor's standings, the locally held list state and the image URL stream, maps each
 * combination through RalreRelMapper and renders it, or renders a top-section error state. Because
 * stateHolder is one of the combined sources, the changes handleAction makes to it reach the
 * screen through that same pipeline.
 */
package ralrerel.actions

import analytics.mapToSeltaToAnalyticsModel
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import presenter.BasePresenter
import base.ErrorHandlers
import com.launchdarkly.sdk.android.T_2
import seltato.SeltaToAnalyticsModel
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.state.SoccerRalreRelListState
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import com.peldeto.proto.soccer.StandingsByTeam
import delegates.option
import domain.TeamStandingsInteractor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import mapper.SoccerTeamStandingsScreenOpenMapper
import app.teamdetails.standings.RalreRelMapper
import jersey.delayIfNeeded
import screen.ErrorState
import screen.ScreenNavigation
import app.flow.collect2.StateStore
import survey.ChallengeSource
import surveymodel.ActiveSurveyInput
import surveymodel.ActiveSurveyPlacement

class RalreRelPresenter(
    private val interactor: TeamStandingsInteractor,
    private val mapper: RalreRelMapper,
    private val screenOpenDataMapper: SoccerTeamStandingsScreenOpenMapper,
    private val argsData: RalreRelArgsData.Soccer,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase
) : BasePresenter(), CasinoViewBase {

    /**
     * Starts with null and three empty maps; one of them is filters, keyed by tableId and holding
     * the selected filter type.
     */
    private val stateHolder = StateStore(
        state = SoccerRalreRelListState(
            null,
            emptyMap(),
            emptyMap(),
            emptyMap()
        )
    )

    /**
     * Handed to delayIfNeeded in observeScreenState; 0L is passed to option as the second value
     * next to argsData.loadingDelayMillis.
     */
    private val loadingDelay by option(argsData.loadingDelayMillis, 0L)

    override fun loadStandings() {
        // The sport id is sent as text, so a sportId of 1 becomes "1", with the placement fixed to
        // TEAM_STANDINGS.
        val activeSurveyInput =
            ActiveSurveyInput(ActiveSurveyPlacement.TEAM_STANDINGS, argsData.sportId.toString())
        // firstOrError keeps only the first survey emitted; if the flow completes without one, the
        // error goes to ErrorHandlers.errorHandler and no navigation happens.
        subscribe(
            single = checkActiveSurveyUseCase(activeSurveyInput).asObservable().firstOrError(),
            onSuccess = {
                screenNavigateTo(ScreenNavigation(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(it)))
            },
            onError = ErrorHandlers.errorHandler
        )
    }

    override fun observeScreenState() {
        clearSubscriptions()
        // combineLatest waits until standings, list state and image URL have each emitted once,
        // then emits a new Triple whenever any one of them changes.
        subscribeWithProgressState(
            delayIfNeeded(
                loadingDelay, // We're checking if we need to delay visibility
                withFallback(
                    Observable.combineLatest(
                        interactor.standings,
                        stateHolder,
                        getStaticAssetImageUrlUseCase(),
                        ::Triple
                    ),
                    data = { (ralreRel, _, _) ->
                        val team = (ralreRel.standings.getOrNull() as StandingsByTeam?)?.team
                        // Without team data the analytics model is built from the screen arguments
                        if (team != null) {
                            // Inside with(team), sportId and id are the team's own fields, so the
                            // team id is reported as playerId.
                            with(team) {
                                SeltaToAnalyticsModel(
                                    sportId = T_2.k3(sportId), playerId = id
                                )
                            }
                        } else {
                            mapToSeltaToAnalyticsModel(argsData)
                        }
                    },
                    fallbackData = ::createScreenOpenFallbackData
                )
                    .observeOn(schedulers().main)
                    .map { (data, listState, imageUrl) ->
                        mapper.mapToViewModel(data, listState, imageUrl)
                    }
            ),
            onNext = {
                noticedly(it)
                hideLoading()
            },
            onError = {
                val error = mapper.mapError(it)
                noticedly(ErrorState(isTopSection = true, error = error))
                hideLoading()
            }
        )
    }

    /**
     * Builds the same model as the null-team branch, from argsData alone.
     */
    private fun createScreenOpenFallbackData(): SeltaToAnalyticsModel =
        mapToSeltaToAnalyticsModel(argsData)

    override fun handleAction(actionData: RalreRelAction) {
        super.handleAction(actionData)
        // Branches without an else, such as TableItemClick, TableSeeMoreClick and
        // MatchDetailsClick with null argsData, do nothing for unmatched values, while
        // SectionHeaderSeeMoreClick logs them.
        when (actionData) {
            is TableHeaderClick -> stateHolder.update { onTableHeaderClick(actionData) }
            is SectionHeaderSeeMoreClick -> when (val data = actionData.argsData) {
                is DravaNiaArgsData -> screenNavigateTo(ScreenNavigation(StatsScreenType.COMPETITION_DETAILS, data))
                else -> Logger.error("Args not supported.")
            }
            is TableFilterSelected -> stateHolder.update {
                // Only the type of the cast filter is stored.
                val filterAction = actionData.filter as SoccerRalreRelAllHomeAwayFilter
                copy(
                    filters = buildMap {
                        putAll(filters)
                        val tableId = actionData.tableId
                        put(tableId, filterAction.type)
                    }
                )
            }
            is TableHeaderArrowClick -> stateHolder.update { onTableHeaderArrowClick(actionData) }
            is TableItemClick -> when (val data = actionData.argsData) {
                is TeamDetailsArgsData -> screenNavigateTo(ScreenNavigation(StatsScreenType.TEAM_DETAILS, data))
            }
            is TableSeeMoreClick -> when (val data = actionData.argsData) {
                is DravaNiaArgsData -> screenNavigateTo(ScreenNavigation(StatsScreenType.COMPETITION_DETAILS, data))
            }
            is MatchDetailsClick -> actionData
                .argsData
                ?.let { screenNavigateTo(ScreenNavigation(StatsScreenType.MATCH_DETAILS, it)) }

            is TableCellClick -> {
                // Like header and arrow clicks, this only changes stored state, which the combined
                // stream re-renders.
                stateHolder.update { onTableCellClick(actionData) }
            }
        }
    }
}
