package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the like and unlike calls of a comment: the target it belongs to and the comment. */
data class SocialCommentLikeBody(
    @SerializedName("target_id") val targetId: String,
    @SerializedName("comment_id") val commentId: String,
)
