package com.norrivia.social.feature.ui.comments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the comments (chat) screen: what is commented ([type] and [id]: an event, a ticket, a
 * community or a direct chat with a user), its page, the comment or message to scroll to, and the
 * ticket that analytics reports for a ticket's comments.
 */
@Parcelize
data class CommentsArgData(
    val type: Type,
    val id: String,
    val pageId: String? = null,
    val commentId: String? = null,
    val referenceId: String? = null,
    /** The message to open the chat at; a link's or a ticket's [commentId] when not given. */
    val messageId: String? = commentId,
    val sourceScreen: String? = null,
    val analyticsTicket: Parcelable? = null,
) : Parcelable {

    enum class Type {
        EVENT,
        TICKET,
        COMMUNITY,
        DIRECT,

        /** A group chat (the chat screen reports it as such; its messages go as a direct chat's). */
        GROUP,
    }
}
