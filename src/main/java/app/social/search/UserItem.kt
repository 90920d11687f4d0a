package app.social.search

import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType

/**
 * One user row of the friend search results: who it is, how the avatar and name show, and the
 * action that the row's friend button offers (null: no button).
 */
data class UserItem(
    val userId: String,
    val displayName: String,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val actionType: SocialFriendButtonActionType?,
)
