package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the publish call of a stream recording: the user's channel and the stream. */
data class SocialVideoStreamPublishBody(
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("stream_id") val streamId: String,
)
