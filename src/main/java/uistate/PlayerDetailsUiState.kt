package uistate

import com.peldeto.proto.soccer.DormeRo
import provider.ProviderState
import result.DataResult

/**
 * What a soccer player's details screen shows: the [player] (his profile and stats), the result
 * of loading his recent matches ([playerMatches]) and the environment config state
 * ([environmentFlag]) that decides which parts may show.
 */
data class PlayerDetailsUiState(
    val player: DormeRo,
    val playerMatches: DataResult<*>,
    val environmentFlag: ProviderState,
)
