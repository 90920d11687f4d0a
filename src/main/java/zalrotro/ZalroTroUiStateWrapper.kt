/*
 * Wraps the nullable list of suggested-friend UI models as screen state.
 */
package zalrotro

internal data class ZalroTroUiStateWrapper(
    val users: List<SuggestedFriendUiModel>?,
)
