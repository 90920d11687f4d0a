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

    /** The mapper of the profile's user to its UI state, as the profile's dispatcher reads it. */
    val socialUserMapper: SocialUserMapper
        get() = userMapper

    /** The app's resources (sizes of the profile's header), as the profile's dispatcher reads them. */
    val resourceProvider: ResourceProvider
        get() = resProvider

    companion object {
        /** Whether [u] is the signed-in user's own profile (the same check as [canViewUser]'s first). */
        @JvmStatic
        fun isOwnProfile(u: UserProfileDataWrapper): Boolean = u.userWithState.user.userId == u.currentUser?.user?.userId
    }
}
