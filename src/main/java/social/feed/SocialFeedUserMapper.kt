/*
 * Turns a friend suggestion into the two row models the social screens show: a FriendViewModel
 * with a localized action button, and a SocialFriendItem with a relation label and an arrow
 * action. Both start from resolveActionType, which compares the suggested user with the current
 * user and reads the follow state. Both build the user part through SocialUserMapper.toUiState.
 * Labels come from LocalizationManager, and button labels come from the FriendButtonMapper's own
 * LocalizationManager.
 */
package social.feed

import buttons.FriendButtonMapper
import buttons.FriendButtonUiModel
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType.FOLLOW
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType.FOLLOW_REQUEST
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType.MESSAGE
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType.PROFILE
import social.friends.state.SocialFriendWithState
import friendview.FriendViewModel
import localization.LocalizationManager
import mapping.toUserProfileArgData
import app.social2.FriendSuggestionInput
import app.social2.SocialFriendItem

class SocialFeedUserMapper(
    private val localizationManager: LocalizationManager,
    private val socialUserMapper: SocialUserMapper,
    private val buttonMapper: FriendButtonMapper,
) {
    fun toFriendViewModel(input: FriendSuggestionInput): FriendViewModel {
        // Null when the suggestion is the current user; then no button is built and buttonTextType
        // stays null.
        val actionType = resolveActionType(input.friend, input.currentUserId, input.isMe)
        // Only the MESSAGE action gets a special text type, and resolveActionType picks it only
        // when isMe is true.
        val buttonTextType = if (actionType == MESSAGE) "startConversationMessage" else null
        val uiState = socialUserMapper.toUiState(input.friend.user, input.friend.state)
        return FriendViewModel(
            item = uiState,
            hashNumber = toUserProfileArgData(input.friend.user),
            following = localizationManager.getSpannable("label_social_following"),
            followers = localizationManager.getText("label_social_followers"),
            friendAction = actionType,
            button = actionType?.let {
                val strings = buttonMapper.localizationManager
                // Button style depends on the position of the action type in its enum
                when (it.ordinal) {
                    // Ordinals 0 to 5 each map to a label plus fixed flags and ids, with 0 and 2
                    // sharing the follow label. Adding or reordering enum constants shifts these
                    // styles, and any ordinal above 5 throws NoWhenBranchMatchedException.
                    0, 2 -> FriendButtonUiModel(strings.getString("label_social_action_follow"), true, 2130969113, 2131231253, true)
                    1 -> FriendButtonUiModel(strings.getString("label_social_action_follow_back"), true, 2130969113, 2131231253, true)
                    3 -> FriendButtonUiModel(strings.getString("label_social_action_requested"), false, 2130969148, 2131231254, false)
                    4 -> FriendButtonUiModel(strings.getString("label_social_action_following"), true, 2130969148, 2131231254, false)
                    5 -> FriendButtonUiModel(strings.getString("social.chat.start_conversation.message_btn"), true, 2130969113, 2131231253, true)
                    else -> throw NoWhenBranchMatchedException()
                }
            },
            arrow = input.showArrow,
            divider = input.showDivider,
            buttonTextType=buttonTextType
        )
    }


    fun toSocialFriendItem(input: FriendSuggestionInput): SocialFriendItem = input.run {
        val state = friend.state
        // Checks run in order, so my outgoing state wins over the friend's. For example,
        // meToFriend FOLLOWING shows the following label even when friendToMe is REQUESTED. A null
        // state falls through to the follow label, and the current user gets no description.
        val descriptionKey = if (friend.user.userId == currentUserId) null else when {
            state?.meToFriendState == SocialFriendState.FOLLOWING -> "label_social_action_following"
            state?.meToFriendState == SocialFriendState.REQUESTED -> "label_social_action_requested"
            state?.friendToMeState == SocialFriendState.FOLLOWING -> "label_social_action_follow_back"
            state?.friendToMeState == SocialFriendState.REQUESTED -> "label_social_action_approve"
            else -> "label_social_action_follow"
        }
        SocialFriendItem(
        item = socialUserMapper.toUiState(friend.user, state),
        description = descriptionKey?.let { localizationManager.getSpannable(it) },
        showMedal = state?.meToFriendState != SocialFriendState.REQUESTED,
        arrow = resolveActionType(friend, currentUserId, false)?.run{ when(this){
            SocialFriendButtonActionType.FOLLOW -> SocialFriendAction.FOLLOW
            SocialFriendButtonActionType.FOLLOW_REQUEST -> SocialFriendAction.REQUEST
            else -> null
        } },
        following = localizationManager.getSpannable("label_social_following"),
        followers = localizationManager.getSpannable("label_social_followers")
    )
}

    companion object {
/**
 * Returns null when the user ids match, before isMe is looked at. A null currentUserId never
 * matches a user with a non-null id. Otherwise, isMe true gives MESSAGE whatever the state.
 */
fun resolveActionType(friend: SocialFriendWithState, currentUserId: String?, isMe: Boolean): SocialFriendButtonActionType? {
    val isMyFriend = friend.user.userId == currentUserId
    return if (isMyFriend) null else when (isMe) {
    true -> MESSAGE
    else -> when {
            // A null state makes both NONE checks false and lands on PROFILE. A private account
            // with no relation gets FOLLOW_REQUEST instead of FOLLOW.
            friend.state?.meToFriendState == SocialFriendState.NONE && friend.user.privateAccount -> FOLLOW_REQUEST
            friend.state?.meToFriendState == SocialFriendState.NONE -> FOLLOW
            else -> PROFILE
        }
    }
}
    }
    
}
