package com.norrivia.link

import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.link.isSocialInvite

/** What the invite screen reads of the dynamic link the app was opened with. */
object DynamicLinkExtensions {

    /**
     * Whether the invite screen can show [link] as a friend's invite: a social invite (a user's
     * invite link with the user's photo, or a ticket a user shared), not a referrer's link.
     */
    @JvmStatic
    fun isSupported(link: DynamicLink): Boolean = link.deepLinkData.isSocialInvite

    /** The name of the user who shared [link]; null when the link does not carry one. */
    @JvmStatic
    fun getSenderName(link: DynamicLink): String? = when (val data = link.deepLinkData) {
        is UserDeepLinkData -> data.username
        is TicketDeepLinkData -> data.user?.username
        else -> null
    }
}
