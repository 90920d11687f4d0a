package search

import app.social.search.InputFieldHint
import app.social.search.SearchFieldItem
import app.social.search.SearchMapperInputModel
import app.social.search.SearchUiStateWrapper
import app.social.search.UserItem
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import localization.LocalizationManager
import mapper.BaseMapper3
import social.friends.state.SocialFriendWithState

/**
 * The texts and rows of the friend search: the input field's hint (shown while the field is
 * empty) and a user row for each found user with the follow button its follow state offers.
 */
class SearchMapper(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    /** The field's hint. */
    fun mapInputHint(): SearchFieldItem = InputFieldHint(localize("social.search.input.hint"))

    /** The field as [text] leaves it: the hint only while it is empty. */
    fun mapInputField(text: String): SearchFieldItem = if (text.isEmpty()) mapInputHint() else InputFieldHint("")

    /** The rows of the found users (null stays null: nothing loaded). */
    internal fun mapResults(input: SearchMapperInputModel): SearchUiStateWrapper =
        SearchUiStateWrapper(input.friendsWithState?.map(::mapUser))

    private fun mapUser(friend: SocialFriendWithState): UserItem {
        val user = friend.user
        val state = friend.state
        // A user already followed or asked has no follow button; one who follows back gets
        // "follow back", a private account "request".
        val actionType = when {
            state?.meToFriendState == SocialFriendState.FOLLOWING || state?.meToFriendState == SocialFriendState.REQUESTED -> null
            state?.friendToMeState == SocialFriendState.FOLLOWING -> SocialFriendButtonActionType.FOLLOW_BACK
            user.privateAccount -> SocialFriendButtonActionType.FOLLOW_REQUEST
            else -> SocialFriendButtonActionType.FOLLOW
        }
        return UserItem(
            userId = user.userId,
            displayName = user.username,
            imageUrl = user.imageUrl,
            isPrivate = user.privateAccount,
            actionType = actionType,
        )
    }
}
