package app.friends.suggested.mapper

import app.friends.suggested.AppBar
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import config.SocialFlags
import localization.LocalizationManager
import social.friends.state.SocialFriendWithState
import zalrotro.SuggestedFriendUiModel
import zalrotro.ZalroTroMapperInputModel

/**
 * The texts and rows of the suggested-friends screen: its title, and a row for each suggested user
 * who isn't one of the signed-in user's friends already, with the button that their follow state
 * calls for (follow, follow back, ask to follow a private account, or open the profile of a user
 * who is followed or asked already).
 */
class ZalroTroMapper(private val localizationManager: LocalizationManager) {

    fun mapToAppBar(): AppBar = AppBar(localizationManager.getString(SocialFlags.KEY_SUGGESTED_FRIENDS_TITLE))

    internal fun map(input: ZalroTroMapperInputModel): List<SuggestedFriendUiModel> {
        val friendIds = input.hotUserIds.orEmpty().toSet()
        return input.socialFriendsWithStatesWrapper.users.orEmpty()
            .filterNot { it.user.userId in friendIds }
            .map(::mapUser)
    }

    private fun mapUser(friend: SocialFriendWithState): SuggestedFriendUiModel {
        val user = friend.user
        val followers = friend.state?.followers ?: user.followers
        val buttonType = when {
            friend.state?.meToFriendState == SocialFriendState.FOLLOWING ||
                friend.state?.meToFriendState == SocialFriendState.REQUESTED -> SocialFriendButtonActionType.PROFILE
            friend.state?.friendToMeState == SocialFriendState.FOLLOWING -> SocialFriendButtonActionType.FOLLOW_BACK
            user.privateAccount -> SocialFriendButtonActionType.FOLLOW_REQUEST
            else -> SocialFriendButtonActionType.FOLLOW
        }
        return SuggestedFriendUiModel(
            userId = user.userId,
            name = user.username,
            details = "$followers ${localizationManager.getString(KEY_FOLLOWERS)}",
            imageUrl = user.imageUrl,
            isPrivate = user.privateAccount,
            buttonType = buttonType,
            buttonText = localizationManager.getString(BUTTON_KEYS.getValue(buttonType)),
        )
    }

    companion object {
        const val KEY_FOLLOWERS = "label_social_followers"

        private val BUTTON_KEYS = mapOf(
            SocialFriendButtonActionType.FOLLOW to "label_social_action_follow",
            SocialFriendButtonActionType.FOLLOW_BACK to "label_social_action_follow_back",
            SocialFriendButtonActionType.FOLLOW_REQUEST to "label_social_action_follow_request",
            SocialFriendButtonActionType.MESSAGE to "label_social_action_message",
            SocialFriendButtonActionType.PROFILE to "label_social_action_view_profile",
        )
    }
}
