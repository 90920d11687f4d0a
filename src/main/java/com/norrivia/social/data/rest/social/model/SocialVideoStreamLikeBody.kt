package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the like call of a published video stream. */
data class SocialVideoStreamLikeBody(
    @SerializedName("stream_id") val streamId: String,
)
