package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the moderation report of a published video stream: its streamer and the stream. */
data class SocialVideoStreamReportBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("stream_id") val streamId: String,
)
