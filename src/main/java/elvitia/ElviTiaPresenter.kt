/*
 * Builds the point-by-point screen's UI model and handles its actions. The data store's shared and
 * state flows are combined into a screen state, which startObserving merges with the local section
 * state (legend expansion, chosen points period), maps with the mapper on the IO dispatcher and
 * passes to updateUiState. handleAction changes that section state or the shared
 * expanded-bet-group set, or logs analytics events. Nothing reaches the UI until startObserving is
 * called.
 */
package elvitia

import ui.ActionData
import stats.analytics.StatsEventLogger
import betgroups.ExpandedBetGroupsProvider
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import flowops.ActionFlow
import flowutil.createCombinedFlow
import flowutil.transformFlow
import flowutil.wrapFlowIfNeeded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import pointbypointdata.ElviTiaDataStore as MatchDetailsUfcStore
import app.matchdetails3.ElviTiaContentInputModel
import seltato.SeltaToAnalyticsModel
import app.elvitia.ElviTiaArgsMapper
import app.elvitia.ElviTiaMapper
import app.tennis.pointsui.ElviTiaScreenUiState
import statsmapper.CollectionUtils
import viewmodel.BaseViewModel

class ElviTiaPresenter(
    internal val argsData: ElviTiaArgsData,
    private val screenOpenDataMapper: ElviTiaArgsMapper,
    private val getElviTiaData: MatchDetailsUfcStore,
    private val mapper: ElviTiaMapper,
    private val analyticsLogger: StatsEventLogger,
    private val elviTiaExpandedBetGroupsProvider: ExpandedBetGroupsProvider,
) : BaseViewModel(), CasinoViewBase {

    /** The mapper of the screen-open analytics data, as the screen-open coroutines read it. */
    internal val screenOpenMapper: ElviTiaArgsMapper
        get() = screenOpenDataMapper

    /** Reports the screen's opening with [model] (the match's analytics data). */
    fun trackScreenOpen(model: SeltaToAnalyticsModel) {
        analyticsLogger.analyticsManager.sendData(model)
    }

    init {
        // Starts the shared expanded-bet-group set empty, so later BetGroupInfoClick toggles begin
        // from no ids.
        elviTiaExpandedBetGroupsProvider.state.value = setOf()
    }

    /**
     * A Data status puts the loaded data into the screen state. Any other value is cast to Status
     * and wrapped, and that cast throws if the value is not a Status. The shared-flow value is
     * stored as the current orientation in both cases.
     */
    private val uiState = getElviTiaData.sharedFlow
        .createCombinedFlow(getElviTiaData.stateFlow) { deviceOrientationState, elviTiaData ->
            (elviTiaData as? LapySharedFlow.State.Status.Data)?.let {
                ElviTiaScreenState(
                    elviTiaData = elviTiaData.data,
                    currentOrientation = deviceOrientationState,
                )
            } ?: ElviTiaScreenState(
                state = (elviTiaData as LapySharedFlow.State.Status).wrap(),
                currentOrientation = deviceOrientationState,
            )
        }
        .wrapFlowIfNeeded()

    /**
     * Local UI state: the points legend starts expanded, the momentum legend collapsed, and no
     * points period is selected (null).
     */
    private val sectionState = MutableStateFlow(
        ElviTiaScreenUiState(
            pointsLegendExpanded = true,
            momentumLegendExpanded = false,
            pointsPeriodIndex = null,
        )
    )

    override fun startObserving() {
        // Combining with sectionState means a legend or period change re-emits the mapped model
        // without new store data.
        val screenStateFlow = uiState.createCombinedFlow(sectionState) { screenState, sectionUiState ->
            ElviTiaContentInputModel(screenState.data, sectionUiState)
        }
        val uiStateFlow = transformFlow({ value -> emit(value) }, screenStateFlow)
            .map { mapper.transform(it) }
            .flowOnIo()
        observe(::updateUiState, ActionFlow(uiStateFlow) { })
    }

    override fun handleAction(actionData: ActionData) {
        // The action must be a CasinoPresenter or this cast throws. The base class handles it
        // first, then the type checks below.
        val action = actionData as CasinoPresenter
        super.handleAction(action)
        when (action) {
            is LegendClick -> {
                // An unknown section id changes nothing. Only the momentum legend logs an
                // analytics event, and it does so on every toggle.
                when (action.sectionId) {
                    "points_legend_section_id" -> sectionState.update {
                        it.copy(pointsLegendExpanded = action.newExpandedState)
                    }
                    "momentum_legend_section_id" -> {
                        sectionState.update {
                            it.copy(momentumLegendExpanded = action.newExpandedState)
                        }
                        analyticsLogger.analytics.logEvent("Tennis_PBP_Momentum_Legend", null)
                    }
                }
            }
            is PointsPeriodClick -> sectionState.update {
                it.copy(pointsPeriodIndex = action.pointsPeriodIndex)
            }
            is MomentumClick -> analyticsLogger.analytics.logEvent("Tennis_PBP_Momentum_Click", null)
            is OddClick -> analyticsLogger.analytics.logEvent("Tennis_PBP_Odd_Click", null)
            is BetGroupInfoClick -> elviTiaExpandedBetGroupsProvider.state.update {
                CollectionUtils.toggle(it, action.uniqueBetGroupId)
            }
            else -> {}
        }
    }
}
