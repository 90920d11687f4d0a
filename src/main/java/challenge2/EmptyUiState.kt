/*
 * Empty challenges view state with a title, a description and a nullable button; toString prints
 * it under the label "Empty".
 */
package challenge2

import ds.ChallengeButtonUiState

data class EmptyUiState(
    val title: String,
    val description: String,
    val buttonUiState: ChallengeButtonUiState?,
) : ChallengesViewState {

    override fun toString(): String =
        "Empty(title=$title, description=$description, buttonUiState=$buttonUiState)"
}
