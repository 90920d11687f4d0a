/*
 * Action for a tap on a user's friend button, with the button type, privacy flag and row index.
 */
package app.friends.suggested

import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType

data class OnActionButtonClick(
    val userId: String,
    val actionType: SocialFriendButtonActionType,
    val isPrivate: Boolean,
    val itemIndex: Int,
) : ZalroTroContract.Action()
