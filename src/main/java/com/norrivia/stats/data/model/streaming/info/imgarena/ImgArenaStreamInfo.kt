package com.norrivia.stats.data.model.streaming.info.imgarena

import com.google.gson.annotations.SerializedName

/** IMG Arena's answer for an event's stream: the stream address and a fallback address. */
data class ImgArenaStreamInfo(
    @SerializedName("streamUrl") val streamUrl: String? = null,
    @SerializedName("fallbackStreamUrl") val fallbackStreamUrl: String? = null,
)
