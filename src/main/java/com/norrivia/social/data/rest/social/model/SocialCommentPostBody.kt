package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a new comment or message: the target, its text, the id that ties it to the server's
 * echo, and optionally an attached ticket and the message it replies to.
 */
data class SocialCommentPostBody(
    @SerializedName("target_id") val targetId: String,
    @SerializedName("message") val message: String,
    @SerializedName("correlation_id") val correlationId: String,
    @SerializedName("ticket_id") val attachedTicketId: String? = null,
    @SerializedName("reply_comment_id") val replyToId: String? = null,
)
