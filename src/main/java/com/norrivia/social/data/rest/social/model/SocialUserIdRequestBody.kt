package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the follow, unfollow, report and cancel-request calls: the user they are about. */
data class SocialUserIdRequestBody(
    @SerializedName("user_id") val userId: String,
)
