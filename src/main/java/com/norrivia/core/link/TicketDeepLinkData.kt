package com.norrivia.core.link

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A link to the ticket list, the ticket scanner or one ticket ([ticketId]). A shared ticket names
 * the [user] who shared it; [isReferrerInvite] marks a ticket shared as an invite.
 */
@Parcelize
data class TicketDeepLinkData(
    val path: Path,
    val ticketId: String? = null,
    val user: UserDeepLinkData? = null,
    val isReferrerInvite: Boolean = false,
) : DeepLinkData() {

    /** Where the link came from (a push, a home teaser, a share); set after parsing. */
    @IgnoredOnParcel
    private var source: SourceType? = null

    val sourceType: SourceType?
        get() = source

    fun setSourceType(sourceType: SourceType?) {
        source = sourceType
    }

    enum class Path {
        LIST,
        SCAN,
        TICKET,
    }

    enum class SourceType {
        FIREBASE_PUSH,
        TEASER,
        XP_PUSH,
        SHARED,
    }
}
