package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link to a social user. An invite link from a referrer sets [isReferrerInvite]; the sharing
 * user's photo is shown on the invite screen.
 */
@Parcelize
data class UserDeepLinkData(
    val path: Path,
    val userId: String? = null,
    val username: String? = null,
    val userPhotoUrl: String? = null,
    val isReferrerInvite: Boolean = false,
) : DeepLinkData() {

    enum class Path {
        USER,
    }
}
