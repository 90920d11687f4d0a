package com.norrivia.social.data.data.comments.model

import com.norrivia.social.data.rest.social.model.SocialCommentType

/**
 * One comment of a social thread (event, ticket, direct chat or community) as the comment screens
 * keep and send it: its message id and correlation id, the thread it belongs to ([type] and
 * [parentId]), its text, an attached ticket, the comment it replies to, and its author.
 */
data class SocialComment(
    val id: String,
    val correlationId: String?,
    val type: SocialCommentType,
    val parentId: String,
    val text: String? = null,
    val ticketId: String? = null,
    val replyToId: String? = null,
    val likes: Int? = null,
    val createdAt: Long? = null,
    val authorId: String? = null,
)
