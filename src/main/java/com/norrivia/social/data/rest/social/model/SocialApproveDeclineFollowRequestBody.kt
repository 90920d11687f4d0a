package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the answer to a follow request: the user who asked, and whether the request is approved. */
data class SocialApproveDeclineFollowRequestBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("approve") val approve: Boolean,
)
