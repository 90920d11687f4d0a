/*
 * Connections event for a friend tap, carrying the user id and a position index.
 */
package connections.ui

data class OnFriendClick(
    val userId: String,
    val index: Int
) : ConnectionsEvent()
