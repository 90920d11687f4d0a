package model

import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * One user row of a friends list (friends.ui.SocialFriendViewHolder): the user as shown, the line over the row
 * ([title] and [subtitle]; none when both are null), the label before his followers count, and the action that
 * the row's button offers toward him ([actionType], as the profile's own button: follow, request, unfollow...;
 * null: no button, e.g. the signed-in user's own row).
 */
data class FriendViewModel(
    val user: SocialUserUiState,
    val actionType: SocialFriendAction?,
    val followersLabel: CharSequence?,
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val accessibilityLabel: String? = user.username,
    val actionAccessibilityLabel: String? = null,
) {
    /** What the button shows: the action that a tap does. */
    val actionState: SocialFriendAction?
        get() = actionType
}
