/*
 * Wraps the list of per-friend UI states as a single value.
 */
package selections

internal data class SelectionsFriendsUiStateWrapper(
    val friends: List<SelectionsFriendsFriendUiState>,
)
