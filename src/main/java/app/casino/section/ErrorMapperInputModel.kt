/*
 * Carries the app bar state that an error-screen mapping step takes as input.
 */
package app.casino.section

import app.casino.games.GamesAppBarState as AppBarUiState

internal data class CasinoErrorMapperInputModel(
    val appBarUiState: AppBarUiState,
)
