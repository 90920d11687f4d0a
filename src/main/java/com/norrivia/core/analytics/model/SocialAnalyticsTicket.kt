package com.norrivia.core.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ticket that a ticket's comments are about, as their analytics report it (a chat's
 * CommentsArgData.analyticsTicket): its [ticketId] and the social user who shared it ([ownerId];
 * null when not known).
 */
@Parcelize
data class SocialAnalyticsTicket(
    val ticketId: String,
    val ownerId: String? = null,
) : Parcelable
