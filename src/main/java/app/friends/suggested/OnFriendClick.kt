/*
 * Action for a tap on a listed friend, with its id and row index.
 */
package app.friends.suggested

data class OnFriendClick(
    val friendId: String,
    val index: Int,
) : ZalroTroContract.Action()
