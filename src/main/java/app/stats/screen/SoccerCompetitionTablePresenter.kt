/*
 * Drives the soccer competition table screen. It combines the interactor's standings stream, a
 * local state store of per-table UI choices and a remote config stream, maps each combined value
 * to view data and pushes it to the view. User actions arrive through handleAction and either
 * update the state store, which is itself one of the combined sources, or navigate away. On load
 * it also checks for an active survey for this sport and competition and opens the survey dialog
 * with the returned id. observeScreenState can be called again, because it starts by dropping the
 * previous subscription.
 */
package app.stats.screen

import analyticsmapper.CompetitionTableMapper
import com.launchdarkly.sdk.android.T_2
import seltato.SeltaToAnalyticsModel
import com.norrivia.stats.analytics.model.SeltaToCompetitionStatus
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.norrivia.stats.feature.dravania.soccer.table.model.state.SoccerDravaNiaTableState
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import app.async.CommonUtils
import interactor.CompetitionTableInteractor
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.e_2
import mapper.StandingsScreenOpenDataMapper
import standings.StandingsTableMapper
import presenter.BasePresenter
import presenter.DefaultHandlers
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import statsmapper.CollectionUtils
import app.flow.collect2.StateStore
import survey.ChallengeSource
import surveymodel.SurveyRequest
import surveymodel.SurveyType
import tableinput.StandingsInput
import app.rx.mappers.CompositeMapper
import app.table.ui.CompetitionStateAction
import app.table.ui.update
import viewdata.toViewData
import ui.ActionData
import core.state.ErrorState
import navigation.NavigateAction
import standings.StandingsPresenter

class SoccerCompetitionTablePresenter(
    private val interactor: CompetitionTableInteractor,
    override val mapper: StandingsTableMapper,
    private val screenOpenDataMapper: StandingsScreenOpenDataMapper,
    private val argsData: CompetitionTableArgsData.Soccer,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter(interactor),
    DravaNiaTableViewModel, StandingsPresenter {

    /**
     * Delay handed to applyLoaderDelay below, built by CommonUtils from the argument's
     * initialLoaderDelay and 0L.
     */
    private val loaderDelay: Long by CommonUtils.createWithValue(this.argsData.initialLoaderDelay, 0L)

    /**
     * Starts from the argument's table ids and four empty maps. In this class, the update calls in
     * handleAction are the only writes to the store.
     */
    private val stateHolder = StateStore(
        SoccerDravaNiaTableState(
            this.argsData.tableIds,
            LinkedHashMap(),
            LinkedHashMap(),
            LinkedHashMap(),
            LinkedHashMap()
        )
    )

    override fun loadScreenData() {
        // firstOrError takes only the first survey id. A source that completes without one signals
        // NoSuchElementException, which goes to the default error handler like any other failure.
        subscribeSingle(
            e_2.b(
                this.checkActiveSurveyUseCase.execute(
                    SurveyRequest(
                        SurveyType.COMPETITION_TABLE,
                        this.argsData.sportId.toString(),
                        this.argsData.competitionId
                    )
                ),
                EmptyCoroutineContext
            ).firstOrError(),
            { surveyUuid ->
                navigate(
                    NavigateAction(
                        SurveyDialogScreenType.SURVEY,
                        SurveyPagerArgsData(surveyUuid)
                    )
                )
            },
            DefaultHandlers.errorHandler,
        )
    }

    override fun observeScreenState() {
        // Any earlier subscription is dropped first, so repeated calls do not render from two
        // streams.
        disposeScreenState()
        // combineLatest emits only after all three sources have emitted once, then again whenever
        // any of them emits. The lambda reads just the standings part to build the screen-open
        // model, while createScreenOpenFallbackData builds one from the arguments alone.
        val screenState = trackScreenOpen(
            Observables.combineLatest(
                this@SoccerCompetitionTablePresenter.interactor.observeStandings(),
                this@SoccerCompetitionTablePresenter.stateHolder,
                this@SoccerCompetitionTablePresenter.getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
            ),
            { (tableData) ->
                val input = StandingsInput(tableData, this@SoccerCompetitionTablePresenter.argsData)
                val standings = input.standings
                val inputArgsData = input.argsData
                // Without a competition in the standings the screen data comes from the arguments only.
                if (standings.competition == null) {
                    CompetitionTableMapper.mapScreenOpenData(inputArgsData)
                } else {
                    val competitionId = standings.competition?.id
                    // Category and sport fall back to the arguments when the standings have no
                    // category. For example, a competition with a null category and no live groups
                    // yields the argument's categoryId and sportId with NOT_LIVE.
                    val categoryId = standings.category?.id ?: inputArgsData.categoryId
                    val sportId = standings.category?.let { T_2.k3(it.sportId) } ?: T_2.k3(inputArgsData.sportId)
                    // A single live standings group is enough to mark the competition LIVE.
                    val competitionStatus = if (standings.liveStandingsGroups.isNotEmpty()) {
                        SeltaToCompetitionStatus.LIVE
                    } else {
                        SeltaToCompetitionStatus.NOT_LIVE
                    }
                    SeltaToAnalyticsModel(
                        sportId = sportId,
                        competitionId = competitionId,
                        categoryId = categoryId,
                        competitionStatus = competitionStatus
                    )
                }
            },
            ::createScreenOpenFallbackData
        ).observeOn(schedulers.main)
            .map(CompositeMapper(19, this))
        // Emissions go through applyLoaderDelay with loaderDelay. Both outcomes hide the loader.
        // After an error the Rx stream ends, so no further states render until observeScreenState
        // runs again.
        subscribeObservable(
            CollectionUtils.applyLoaderDelay(loaderDelay, screenState),
            { viewModel ->
                updateViewState(viewModel.toViewData())
                hideLoading()
            },
            { throwable ->
                updateViewState(ErrorState(true, this.mapper.mapError(throwable)))
                hideLoading()
            }
        )
    }

    /**
     * Passed to trackScreenOpen as the argument-only alternative to the standings-based model
     * above.
     */
    private fun createScreenOpenFallbackData(): SeltaToAnalyticsModel =
        CompetitionTableMapper.mapScreenOpenData(this.argsData)

    override fun handleAction(actionData: ActionData) {
        // Any ActionData that is not a TableScreenAction throws ClassCastException here.
        val tableScreenAction = actionData as TableScreenAction
        // The base class sees every action before the table-specific handling below.
        super.handleAction(tableScreenAction)
        val stateHolder = this@SoccerCompetitionTablePresenter.stateHolder
        // Any other TableScreenAction subclass only reaches super.handleAction. Store updates
        // reach the view because the store is a source of the combined stream in
        // observeScreenState.
        when (tableScreenAction) {
            is AllHomeAwayFilterClick -> {
                stateHolder.update(SetFilterUpdate(tableScreenAction))
            }

            is HeaderStatsSwitchClick -> {
                stateHolder.update(CompetitionStateAction(7, tableScreenAction))
            }

            is LiveToggleClick -> {
                stateHolder.update(CompetitionStateAction(9, tableScreenAction))
            }

            is CompetitorClick -> {
                // When argsData is null, nothing happens.
                tableScreenAction.argsData?.let {
                    navigate(NavigateAction(StatsScreenType.TEAM_DETAILS, it))
                }
            }

            is LegendClick -> {
                stateHolder.update(CompetitionStateAction(8, tableScreenAction))
            }
        }
    }
}
