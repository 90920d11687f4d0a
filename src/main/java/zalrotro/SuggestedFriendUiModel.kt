package zalrotro

import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType

/**
 * A row of the suggested-friends list: the suggested user ([userId], [name], [details]: the count
 * of their followers, [imageUrl]), whether their account is private, and the button shown beside
 * them ([buttonType] with its label [buttonText]).
 */
data class SuggestedFriendUiModel(
    val userId: String,
    val name: String,
    val details: String,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val buttonType: SocialFriendButtonActionType,
    val buttonText: String,
)
