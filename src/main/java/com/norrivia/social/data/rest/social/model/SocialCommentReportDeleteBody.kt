package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the delete and report calls of a comment or message: the target and the comment. */
data class SocialCommentReportDeleteBody(
    @SerializedName("target_id") val targetId: String,
    @SerializedName("comment_id") val commentId: String,
)
