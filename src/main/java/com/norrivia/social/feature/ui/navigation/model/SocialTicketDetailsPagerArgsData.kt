package com.norrivia.social.feature.ui.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a social ticket's details pager: the ticket, the tab to open first, the comment to
 * scroll to (on its page), whether the comment sheet opens at once, and, for a shared ticket, the
 * user who shared it.
 */
@Parcelize
data class SocialTicketDetailsPagerArgsData(
    val ticketId: String,
    val tabType: SocialTicketDetailsPagerTabType? = null,
    val commentId: String? = null,
    val pageId: String? = null,
    val openCommentSheetOnStart: Boolean = false,
    val isShared: Boolean = false,
    val userId: String? = null,
) : Parcelable {

    /** The ticket's id in the betslip (ticket) service, which is the social ticket id. */
    val jalvedorId: String
        get() = ticketId

    val selectedTab: SocialTicketDetailsPagerTabType?
        get() = tabType
}
