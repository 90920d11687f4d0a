package follow

import mapper.AnalysisUserUiState

/** The follow button of a user's row: its label and what a tap does. */
sealed class FollowButtonUiState {
    abstract val label: String
}

/** The user is not followed: the button follows him. */
data class Follow(override val label: String) : FollowButtonUiState()

/** The user is followed (or asked to be): the button shows it. */
data class Following(override val label: String) : FollowButtonUiState()

/** An author's row: the [user], the followers label and the follow [button]. */
data class FollowersInfo(
    val user: AnalysisUserUiState,
    val followersLabel: String,
    val button: FollowButtonUiState,
)
