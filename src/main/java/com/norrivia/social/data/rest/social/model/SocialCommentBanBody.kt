package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the comment restriction of a user by a moderator: the user and the comment that caused it. */
data class SocialCommentBanBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("comment_id") val commentId: String,
)
