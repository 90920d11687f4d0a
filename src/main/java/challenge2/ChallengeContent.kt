/*
 * Challenges view state with the active section and a nullable past section; toString labels it
 * "Content" instead of using the class name.
 */
package challenge2

data class ChallengeContent(
    val activeChallengeSectionUiState: ActiveChallengeSectionUiState,
    val pastChallengeSectionUiState: PastChallengeSectionUiState?,
) : ChallengesViewState {

    override fun toString(): String =
        "Content(activeChallengeSectionUiState=$activeChallengeSectionUiState" +
            ", pastChallengeSectionUiState=$pastChallengeSectionUiState)"
}
