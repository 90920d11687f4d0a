/*
 * Search action for a click on a friend, with its id and list index.
 */
package app.social.search

internal data class OnFriendClick(
    val friendId: String,
    val index: Int,
) : SearchAction()
