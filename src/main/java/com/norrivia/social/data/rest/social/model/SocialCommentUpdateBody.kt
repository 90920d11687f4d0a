package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of an edit of a comment or message: the target, the comment, its new text and attached ticket. */
data class SocialCommentUpdateBody(
    @SerializedName("target_id") val targetId: String,
    @SerializedName("comment_id") val commentId: String,
    @SerializedName("message") val message: String,
    @SerializedName("ticket_id") val attachedTicketId: String? = null,
)
