package social.user

import session.SessionState
import com.norrivia.social.data.User
import com.norrivia.social.data.UserConfig
import social.error.SocialException
import social.friends.state.SocialUserState

/**
 * Every field has a default, so partial wrappers can be built; a null user or userConfig counts as
 * no social profile.
 */
data class SocialUserWrapper(
    val user: User? = null,
    val state: SocialUserState? = null,
    val norriviaUser: SessionState? = null,
    val error: SocialException? = null,
    val userConfig: UserConfig? = null,
    val isUserModerator: Boolean = false,
) {
    /** Why the social user could not be had ([error]), e.g. NO_SOCIAL_PROFILE; null when it was. */
    val exception: SocialException?
        get() = error

    /** The user's follow state ([state]), as the friends' stream handlers read it. */
    val followState: SocialUserState?
        get() = state

    /**
     * The user's social config ([userConfig]), whose friend ids (T_2.a2) the friends' page handler
     * (FollowStateHandler) loads as the hot users.
     */
    val hotUserIds: UserConfig?
        get() = userConfig

    /** The social user's id; null without a social profile. */
    val userId: String?
        get() = user?.userId

    /** Whether the user has a social profile: a null user or userConfig counts as none. */
    val hasSocialProfile: Boolean
        get() = user != null && userConfig != null

    /** Whether a player is signed in (the platform session's user), with a social profile or without. */
    val isLoggedIn: Boolean
        get() = norriviaUser?.isLoggedIn == true

    /** The platform session of the signed-in player (its token signs the social calls); null when signed out. */
    val session: SessionState?
        get() = norriviaUser

    /** The social settings of the user that the back end keeps (null without a social profile). */
    val config: UserConfig?
        get() = userConfig

    /** The user's platform account (its id and username); null when signed out. */
    val platformUser: PlatformUser?
        get() = norriviaUser?.let { PlatformUser(it.userId, it.username) }

    /** A platform account as the social screens show it: its id and username. */
    data class PlatformUser(val id: String?, val username: String?)
}
