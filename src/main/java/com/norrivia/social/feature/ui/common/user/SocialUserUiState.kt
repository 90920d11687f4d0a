package com.norrivia.social.feature.ui.common.user

/**
 * A social user as rows and headers show them: id, name and @tag, photo (or initials on a colour
 * picked by [iconColorIndex] when there is none), profile text, formatted follower counts, and
 * whether the account is verified or private, and whether the user is hot (trending) now.
 */
data class SocialUserUiState(
    val id: String,
    val username: String? = null,
    val imageUrl: String? = null,
    val initials: String? = null,
    val iconColorIndex: Int = 0,
    val isVerified: Boolean = false,
    val description: String? = null,
    val following: String? = null,
    val followers: String? = null,
    val isPrivate: Boolean = false,
    val tag: String? = null,
    val isHot: Boolean = false,
) {
    val userId: String
        get() = id

    val userName: String?
        get() = username

    /** [username], as the friends lists' rows show it. */
    val displayName: String?
        get() = username

    /** [followers], as the friends lists' rows show it. */
    val followersCount: String?
        get() = followers

    /** [id], as the invite onboarding reads the user who invited: the referrer. */
    val referrerId: String
        get() = id
}
