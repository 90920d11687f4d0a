package com.norrivia.ticket.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a ticket's details pager: the ticket ([ticketId]) and where it comes from ([type]),
 * whether it was shared, the comment to scroll to, the user who shared it, and the tab to open
 * first (null: the pager's first tab).
 */
@Parcelize
data class TicketDetailsPagerArgData(
    val ticketId: String,
    val type: TicketDetailsType,
    val isShared: Boolean = false,
    val commentId: String? = null,
    val userId: String? = null,
    val selectedTab: TicketDetailsPagerTabType? = null,
) : Parcelable
