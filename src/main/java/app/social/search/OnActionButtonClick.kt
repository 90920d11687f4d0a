/*
 * Search action for a friend-button press: target user, button action type, privacy flag and item
 * index.
 */
package app.social.search

import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType

internal data class OnActionButtonClick(
    val userId: String,
    val actionType: SocialFriendButtonActionType,
    val isPrivate: Boolean,
    val itemIndex: Int,
) : SearchAction()
