/*
 * Pairs a header state with a card state for the next challenge section.
 */
package challenge2

import challenge.header.ChallengeHeaderUiState
import ui.card.CardUiState

data class NextChallengeSectionUiState(
    val headerUiState: ChallengeHeaderUiState,
    val challengeUiState: CardUiState,
)
