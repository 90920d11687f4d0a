/*
 * Pairs a header state with the past challenge's own state for the past section.
 */
package challenge2

import challenge.header.ChallengeHeaderUiState

data class PastChallengeSectionUiState(
    val headerUiState: ChallengeHeaderUiState,
    val challengeUiState: PastChallengeUiState,
)
