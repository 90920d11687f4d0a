package app.social.friends3

import com.norrivia.social.data.data.friends.model.SocialFriendState
import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider
import social.feed.SocialUserMapper
import userprofile.UserProfileDataWrapper

class UserVisibilityChecker(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    private val userMapper: SocialUserMapper
) : BaseMapper3(localizationManager) {

    fun canViewUser(u: UserProfileDataWrapper): Boolean {
        // Your own profile is always viewable, even when it is private.
        if (u.isSameUser()) return true

        // A private account is visible only if the viewer follows it; a null state counts as not
        // following.
        return !(u.userWithState.user.privateAccount && u.userWithState.state?.meToFriendState != SocialFriendState.FOLLOWING)
    }

    private fun UserProfileDataWrapper.isSameUser() = userWithState.user.userId == currentUser?.user?.userId
}
