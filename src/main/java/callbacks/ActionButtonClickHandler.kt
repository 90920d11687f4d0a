package callbacks

import com.norrivia.social.data.data.friends.model.SocialFriendAction

/** A friend row's action button was tapped: [actionType] toward the user [userId]. */
fun interface ActionButtonClickHandler {
    fun onActionButtonClick(userId: String, actionType: SocialFriendAction)
}
