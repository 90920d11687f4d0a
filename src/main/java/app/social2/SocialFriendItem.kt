package app.social2

import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * One friend (or suggested friend) row of the social screens: the user as shown, the line that
 * leads the row's description, and the action its button offers (follow, follow back, request...);
 * null when the row offers none (the user is the signed-in user, or already followed).
 */
data class SocialFriendItem(
    val user: SocialUserUiState,
    val text: CharSequence? = null,
    val friendAction: SocialFriendAction? = null,
)
