package com.norrivia.link

import com.norrivia.core.link.UserDeepLinkData

/**
 * Whether [link] invites to a user's profile (a user's own invite link, not a shared ticket nor a
 * referrer's link): following that user can wait until the invited player has signed up.
 */
fun isProfileInviteLink(link: DynamicLink): Boolean {
    val data = link.deepLinkData
    return data is UserDeepLinkData && data.path == UserDeepLinkData.Path.USER && !data.isReferrerInvite && data.userId != null
}

/** The id of the user whose invite [link] is; null when the link is not a user's invite. */
fun getInvitingUserId(link: DynamicLink): String? = (link.deepLinkData as? UserDeepLinkData)?.userId
