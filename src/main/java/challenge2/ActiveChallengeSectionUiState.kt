/*
 * Groups the header, challenge section and rules state of the active challenge, with a nullable
 * next-challenge section.
 */
package challenge2

import challenge.header.ChallengeHeaderUiState
import app.challenge.ui.ChallengeSectionUiState
import rules.RulesUiState

data class ActiveChallengeSectionUiState(
    val headerUiState: ChallengeHeaderUiState,
    val challengeUiState: ChallengeSectionUiState,
    val rulesUiState: RulesUiState,
    val nextChallengeSectionUiState: NextChallengeSectionUiState?,
)
