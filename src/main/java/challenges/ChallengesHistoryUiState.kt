/*
 * Combines the app bar state, the selected past challenge state and its details state into one
 * ViewState for the screen.
 */
package challenges

import appbar.AppBarUiState
import state.ViewState

data class ChallengesHistoryUiState(
    val topBarUiState: AppBarUiState,
    val selectedPastChallengeUiState: SelectedPastChallengeState,
    val pastChallengeDetailsUiState: PastChallengeDetailsState,
) : ViewState
