/*
 * Carries a banner's description text and the state of its action button.
 */
package app.pelladex

import ds.ChallengeButtonUiState

data class RensaTorToPellaDexBannerUiState(
    val description: CharSequence,
    val actionButtonUiState: ChallengeButtonUiState,
)
