package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link to comments: on a ticket, an event, a match or a community chat ([targetId]), scrolled to
 * [commentId]. [pageId] is the page of the target (the sport api name for a match).
 */
@Parcelize
data class CommentsDeepLinkData(
    val path: Path,
    val targetId: String? = null,
    val commentId: String? = null,
    val pageId: String? = null,
    val sportId: Int? = null,
) : DeepLinkData() {

    enum class Path {
        TICKET,
        EVENT,
        COMMUNITY,
        COMMENTS,
        MATCH,
        CHAT,
    }
}
