/*
 * Connections event for an action button tap, carrying the user id, the action type and the
 * isPrivate flag.
 */
package connections.ui

import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType

data class OnActionButtonClick(
    val userId: String,
    val actionType: SocialFriendButtonActionType,
    val isPrivate: Boolean
) : ConnectionsEvent()
