/*
 * Loads a team's squad and turns it into UI state. The squad stream, a config flag and the locally
 * held filter selection are combined, and each combined value goes through the mapper. Filter
 * clicks update the local state, which triggers the combine to map again. Player clicks navigate
 * to player details.
 */
package teamdetails.squad2

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayersMapper
import com.norrivia.stats.feature.teamdetails.general.squad.model.SquadTeamDetailsListState
import com.norrivia.stats.navigation.StatsScreenType
import config.ConfigProvider
import navigation.NavigateAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import app.flow.collect2.StateHolder
import usecase.GetSquadUseCase
import baseviewmodel.BaseViewModel

internal class TeamDetailsSquadViewModel(
    private val argsData: TeamDetailsSquadArgsData,
    private val getSquadUseCase: GetSquadUseCase,
    private val configProvider: ConfigProvider,
    private val mapper: SquadPlayersMapper,
) : BaseViewModel<TeamDetailsSquadUiState, TeamDetailsSquadAction>(), TeamDetailsSquadContract {
    /**
     * Holds the selected filter per section. It starts as an empty map, and each update is fed
     * into the combine in start.
     */
    private val stateHolder = StateHolder(
        SquadTeamDetailsListState(emptyMap())
    )

    override fun start() {
        // combine waits until the squad, the config flag and the filter state have each emitted,
        // then maps again on any later emission from any of them. Loading is shown as soon as
        // collection starts.
        collectUiState(
            uiStateHandler = ::updateUiState,
            uiStateObservable = combine(
                // The team id is converted to its numeric form before loading the squad
                getSquadUseCase.repository.getSquad(T_2.J1(argsData.teamId)).asFlow(),
                configProvider.observeFirstFlag().asFlow(),
                stateHolder,
            ) { squad, config, state ->
                Triple(
                    squad,
                    config,
                    state
                )
            }
                .map { mapper(it) }
                .onStart { showLoading() },
        )
    }

    override fun onAction(actionData: TeamDetailsSquadAction) {
        // A filter click replaces that section's entry in the map. For example, with a to x
        // selected, clicking filter y in section a leaves a to y.
        when (actionData) {
            is OnTeamPlayerClicked -> navigateTo(
                NavigateAction(
                    screenType = StatsScreenType.PLAYER_DETAILS,
                    argsData = actionData.playerDetailsArgsData
                )
            )

            is OnFilterClicked -> stateHolder.update { state ->
                state.copy(
                    selectedFilters = state.selectedFilters + (actionData.sectionId to actionData.filterId),
                )
            }
        }
    }
}
