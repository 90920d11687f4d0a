package chatmodel

import belritor.FeedItem
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType

/**
 * A comment action (post, edit, reply, delete, report, share a ticket, ban) of the chat [chatId]
 * on [comment], with the ticket attached to the comment.
 */
data class AdditionalDetailsUiModel(
    val type: SocialCommentPostActionType,
    val chatId: String,
    val comment: ChatComment,
    val attachedTicket: FeedItem? = null,
)
