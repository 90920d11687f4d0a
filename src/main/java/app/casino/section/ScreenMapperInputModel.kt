/*
 * Collects app bar state, a data result of any type, and the image base URL and format for mapping
 * a screen.
 */
package app.casino.section

import app.casino.games.GamesAppBarState as AppBarUiState
import result.DataResult

internal data class CasinoScreenMapperInputModel(
    val appBarUiState: AppBarUiState,
    val responseResult: DataResult<*>,
    val imageBaseUrl: String,
    val imageFormat: String,
)
