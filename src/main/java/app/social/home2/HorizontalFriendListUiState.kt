/*
 * Wraps the friend items shown in one horizontal list.
 */
package app.social.home2

data class HorizontalFriendListUiState(
    val friendItems: List<FriendItemWithState>,
)
