/*
 * Loaded-content screen state with the app bar label, rules, empty-state model, header and
 * optional details, as one case of IxviVelDetailsUiState.
 */
package ixvivel

import emptystate.EmptyStateModel
import jackpotdetailsui.DetailsUiState
import jackpotui.HeaderUiState
import jackpotui.RulesUiState

data class IxviVelDetailsScreenUiState(
    val appBarLabel: String,
    val rulesUiState: RulesUiState,
    val emptyScreenUiState: EmptyStateModel,
    val detailsUiState: DetailsUiState?,
    val headerUiState: HeaderUiState,
) : IxviVelDetailsUiState
