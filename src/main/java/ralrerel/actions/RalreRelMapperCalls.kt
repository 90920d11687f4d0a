package ralrerel.actions

import app.teamdetails.standings.RalreRelMapper
import app.teamdetails.standings.SuperAdapterItem
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.state.SoccerRalreRelListState
import sportradarmapper.ObraRiaStatsMapper
import emptystate.EmptyStateUiModel
import teamdetails.standings.SoccerRalreRelMapperInputData
import teamdetails.standings.data.SoccerTeamStandingsDataWrapper

/** What a soccer team's standings show: their rows, or the empty state in their place when there are none. */
data class RalreRelViewModel(
    val items: List<SuperAdapterItem>,
    val emptyState: EmptyStateUiModel?,
)

/** The standings of [data] under the screen's [state], with the flags' image base URL [staticImageUrl]. */
@Suppress("UNCHECKED_CAST")
fun RalreRelMapper.mapToViewModel(
    data: SoccerTeamStandingsDataWrapper,
    state: SoccerRalreRelListState,
    staticImageUrl: String,
): RalreRelViewModel {
    val input = SoccerRalreRelMapperInputData(
        teamId = data.teamId,
        sportId = data.sportId,
        state = state,
        standingsResult = data.standings,
        cupsResult = data.cups,
        staticImageUrl = staticImageUrl,
    )
    val (items, emptyState) = transform(input)
    return RalreRelViewModel(items as List<SuperAdapterItem>, emptyState)
}

/** The screen's error state when its standings could not be loaded. */
fun RalreRelMapper.mapError(error: Throwable): EmptyStateUiModel = ObraRiaStatsMapper(localizationManager).mapError(error)
