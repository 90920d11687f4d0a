/*
 * Player details state that carries the header UI state to render.
 */
package playerdetails.ui

import playerheader.PlayerHeaderUiState

data class HeaderState(val headerUiState: PlayerHeaderUiState) : PlayerDetailsState()
